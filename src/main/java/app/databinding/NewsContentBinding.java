/*
 * Abstract binding for the news content layout. It exposes an image view and a WebView, and holds
 * a NewsContentItem and a no-argument callback that subclasses store through the abstract setters.
 * The three-argument inflate forwards to the four-argument one with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.room.entities.NewsContentItem;

import kotlin.jvm.functions.Function0;

public abstract class NewsContentBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final WebView contentWebView;

    protected Function0<kotlin.Unit> action;
    protected NewsContentItem newsItem;

    protected NewsContentBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, WebView contentWebView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.contentWebView = contentWebView;
    }

    public abstract void setNewsItem(NewsContentItem NewsItem);
    public abstract void setAction(Function0<kotlin.Unit> Action);


    public static NewsContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The parent and attachToRoot are passed through unchanged. With attachToRoot false, the
        // parent only supplies layout parameters and the caller adds the root view.
        return (NewsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_news_content, root, attachToRoot, component);

    }
}
