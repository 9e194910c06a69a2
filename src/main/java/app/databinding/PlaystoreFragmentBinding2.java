/*
 * Declares typed references to the views of the store screen and a bindable view-model field. The
 * views are a recycler, two slider views in a container, a nested scroll view and the binding of
 * an included pre-order button. Instances come from the static inflate methods, which build
 * fragment_playstore through the data-binding runtime, while setViewModel is left to a concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.dalridex.R;
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;

public abstract class PlaystoreFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SliderView topSlider;
    @NonNull
    public final SliderView bottomSlider;
    @NonNull
    public final LinearLayout sliderContainer;
    /**
     * Holds the included layout's binding rather than a view; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final ButtonBaseBinding preOrderInclude;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    protected PlaystoreFragmentViewModel viewModel;

    protected PlaystoreFragmentBinding2(final Object bindingComponent, final View root,
            final int localFieldCount, final RecyclerView recyclerView,
            final SliderView topSlider, final SliderView bottomSlider,
            final LinearLayout sliderContainer, final ButtonBaseBinding preOrderInclude,
            final NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.topSlider = topSlider;
        this.bottomSlider = bottomSlider;
        this.sliderContainer = sliderContainer;
        this.preOrderInclude = preOrderInclude;
        this.scrollView = scrollView;
    }

    @NonNull
    public static PlaystoreFragmentBinding2 inflate(@NonNull final LayoutInflater inflater) {
        // Passes the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaystoreFragmentBinding2 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // With a null parent and attach flag false, the root joins no view group, and the caller
        // must place getRoot() in a container.
        return (PlaystoreFragmentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playstore, null, false, component);
    }

    public abstract void setViewModel(PlaystoreFragmentViewModel viewModel);
}
