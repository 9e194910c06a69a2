package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;

import selverio.Selverio;

/**
 * Base for a slider item. It holds a Selverio and the playstore view model, both set through the
 * abstract setters.
 */
public abstract class SliderItemBinding extends ViewDataBinding {

    protected Selverio slider;
    protected PlaystoreFragmentViewModel playstoreViewModel;

    protected SliderItemBinding(final Object bindingComponent, final View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSlider(Selverio Slider);

    public abstract void setPlaystoreViewModel(PlaystoreFragmentViewModel PlaystoreViewModel);

    /**
     * Uses the default binding component. The result is cast from the binding created for
     * layout_selverio_slider_item.
     */
    public static SliderItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SliderItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (SliderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_selverio_slider_item, root, attachToRoot, bindingComponent);
    }
}
