/*
 * Abstract binding for the quick-start topic fragment layout. It exposes an included clickable
 * item, an included button binding and a toolbar, and its inflate helpers create it from that
 * layout without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;

public abstract class QuickStartFragmentBinding extends ViewDataBinding {
    @Nullable public final app.databinding.ClickableItemBinding includedItem;
    @Nullable public final app.databinding.ButtonBaseBinding includedView;
    @Nullable public final androidx.appcompat.widget.Toolbar toolbar;

    protected QuickStartFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable app.databinding.ClickableItemBinding includedItem
        , @Nullable app.databinding.ButtonBaseBinding includedView
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedItem = includedItem;
        this.includedView = includedView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static QuickStartFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuickStartFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller places the returned root
        // itself.
        return (QuickStartFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_start_topic, null, false, component);
    }
}
