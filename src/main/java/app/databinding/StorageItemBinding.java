/*
 * Abstract binding for a storage cube-app item row. It holds the icon and two optional text views
 * and declares setModel, which a subclass implements to bind a CubeStorageItem. The inflate
 * helpers create it from the item layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;

import storage.CubeStorageItem;

public abstract class StorageItemBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView icon;
    @Nullable public final android.widget.TextView titleView;
    @Nullable public final android.widget.TextView subtitleView;
    @Nullable protected CubeStorageItem model;

    protected StorageItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView icon
        , @Nullable android.widget.TextView titleView
        , @Nullable android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setModel(@Nullable CubeStorageItem model);
    @NonNull
    public static StorageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers supply only the parent and the attach
        // choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StorageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // view; the cast holds because this layout's binding extends this class.
        return (StorageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.storege_fragment_cubeapp_item, root, attachToRoot, component);
    }
}
