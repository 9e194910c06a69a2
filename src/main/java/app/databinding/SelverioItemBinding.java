/*
 * Base binding for selverio_item with two inflate paths. One inflates with no parent and no
 * attachment, so the caller must add the root to a container. The other takes a parent and an
 * attach flag. Each short form delegates to its deprecated long form with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.ui.views.ProgressLine;

import selverio.Selverio;

/**
 * Base for a selverio item. It exposes the progress line and the item layout, and subclasses store
 * the Selverio.
 */
public abstract class SelverioItemBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setter, so getSelverio returns null until setSelverio has run.
     */
    protected Selverio selverio;
    // views
    public final ProgressLine progressLine;
    public final LinearLayout selverioLayout;

    protected SelverioItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ProgressLine progressLine
            , final LinearLayout selverioLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressLine = progressLine;
        // Both views are passed in by the subclass after it has mapped them, and neither can be
        // replaced later.
        this.selverioLayout = selverioLayout;
    }

    public abstract void setSelverio(Selverio Selverio);

    public Selverio getSelverio() {
        return selverio;
    }

    public static SelverioItemBinding inflate(final LayoutInflater inflater) {
        // Uses the default component. The result cannot be attached, because no parent is passed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelverioItemBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
        // A null root with attach set to false returns a detached view. The cast fails if the
        // layout's binding is not of this type.
        return (SelverioItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.selverio_item, null, false, bindingComponent);
    }

    public static SelverioItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelverioItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The cast assumes that selverio_item resolves to a subclass of this type.
        return (SelverioItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.selverio_item, root, attachToRoot, bindingComponent);
    }
}
