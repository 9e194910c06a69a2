/*
 * Base for a news row binding, with abstract setters for the News item and the tap callback.
 * Unlike the screen bindings, it inflates with a caller-given parent and attachToRoot flag. The
 * parent's layout params therefore apply to the root whether or not it is attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import com.dalridex.R;
import com.dalridex.room.entities.News;

/**
 * Base binding for one news row: a News to display and an Function0<kotlin.Unit> for taps.
 */
public abstract class LayoutNewsItemBinding extends ViewDataBinding {
    // variables
    protected News news;
    // listeners
    protected Function0<kotlin.Unit> listener;

    protected LayoutNewsItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LayoutNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component argument selects the DataBindingComponent; the shorter overload passes the
        // default one.
        return (LayoutNewsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_news_item, root, attachToRoot, component);
    }

    public abstract void setListener(Function0<kotlin.Unit> Listener);
    public abstract void setNews(News News);
}
