/*
 * Base binding for a single image item. It holds the image URL variable, leaves setImageUrl to the
 * subclass and has getImageUrl return the stored field, which is null until set. inflate passes
 * the image_item layout to ViewDataBinding.inflateInternal with no parent, so the root comes back
 * detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;

public abstract class ImageItemBinding extends ViewDataBinding {
    // variables
    protected String imageUrl;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageItemBinding inflate(LayoutInflater inflater, Object component) {
        return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_item, null, false, component);
    }

    public abstract void setImageUrl(String ImageUrl);

    public String getImageUrl() {
        return imageUrl;
    }
}
