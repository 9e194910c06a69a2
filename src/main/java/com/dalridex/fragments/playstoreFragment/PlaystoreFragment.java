/*
 * Runs the play-store screen: a data-bound layout whose carousel list, top image slider and bottom
 * video slider all draw from PlaystoreFragmentViewModel, plus a how-to-play area and a buy button.
 * Both view models come lazily from the host activity's store through the newsFragment suppliers.
 * onPause saves the scroll offset and top slider page and onResume puts them back; onDestroyView
 * releases the video adapter's players. When the selected app becomes non-null, the fragment
 * navigates with that item's name and then clears the selection.
 */
package com.dalridex.fragments.playstoreFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import selverio.Selverio;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.databinding.PlaystoreFragmentBinding2;

import playstore.carousel.SliderAdapter;
import playstore.carousel.VideoCarouselAdapter;

import app.ui2.PlaystoreCarouselAdapter;

import com.dalridex.R;
import com.dalridex.common.BaseFragment;
import com.dalridex.viewModels.MainViewModel;
import com.dalridex.fragments.newsFragment.CreationExtrasSupplier;
import com.dalridex.fragments.newsFragment.LiveDataObserver;
import com.dalridex.fragments.newsFragment.ViewModelFactorySupplier;
import com.dalridex.fragments.newsFragment.ViewModelStoreSupplier;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class PlaystoreFragment extends BaseFragment {
    /**
     * Scroll offset saved in onPause and reapplied in onResume; a plain field outside the
     * saved-state Bundle, so it lasts only as long as this fragment instance.
     */
    private int scrollPosition;
    /**
     * Top slider page, saved and restored the same way.
     */
    private int currentPage;
    private final String tag;
    /**
     * Both holders are lazy; a view model is built on its first getValue, which needs an attached
     * fragment because every supplier calls requireActivity.
     */
    private final Lazy mainViewModelHolder;
    private final Lazy playstoreViewModelHolder;
    /**
     * Assigned in createContentView; each read checks it, and
     * throwUninitializedPropertyAccessException throws if it was never set.
     */
    private PlaystoreFragmentBinding2 binding;
    /**
     * Kept so onDestroyView can release the players of the same adapter the bottom slider uses.
     */
    private VideoCarouselAdapter videoSlideAdapter;

    public PlaystoreFragment() {
        this.tag = "WOW_" + PlaystoreFragment.class.getSimpleName();
        this.mainViewModelHolder = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(null, this), new ViewModelFactorySupplier(this));
        this.playstoreViewModelHolder = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlaystoreFragmentViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(null, this), new ViewModelFactorySupplier(this));
    }

    public static final PlaystoreFragmentViewModel getPlaystoreViewModelOf(PlaystoreFragment fragment) {
        return fragment.getPlaystoreViewModel();
    }

    /**
     * Static, so the click lambda passes the fragment in; the clicked View is ignored.
     */
    private static final void onHowToPlayClick(PlaystoreFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavHostFragment.findNavController(fragment).navigate(R.id.action_showHowToPlayFragment);
    }

    private static final void onBuyClick(PlaystoreFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Passes a fixed shop address to MainViewModel.openUrl.
        fragment.getMainViewModel().openUrl("https://shop.example/buy");
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelHolder.getValue();
    }

    private final PlaystoreFragmentViewModel getPlaystoreViewModel() {
        return (PlaystoreFragmentViewModel) this.playstoreViewModelHolder.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();

        PlaystoreFragmentBinding2 current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Example: on the first resume both saved fields are still 0, so the view returns to the
        // top and page 0; after a pause at scroll 480 on page 2, the next resume restores 480 and
        // page 2.
        current.scrollView.setScrollY(this.scrollPosition);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.topSlider.setCurrentPagePosition(this.currentPage);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The indicator is set separately so it shows the same page as the slider.
        current.topSlider.getPagerIndicator().setSelection(this.currentPage);
    }

    @Override
    public void onPause() {
        super.onPause();
        PlaystoreFragmentBinding2 current = this.binding;

        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Read before the view goes away, so the value is current when onResume restores it.
        this.scrollPosition = current.scrollView.getScrollY();
        current = this.binding;

        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.currentPage = current.topSlider.getCurrentPagePosition();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        PlaystoreFragmentBinding2 inflated = PlaystoreFragmentBinding2.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        // Stored before use, so the later steps and the other lifecycle methods read the same
        // binding.
        this.binding = inflated;

        PlaystoreFragmentBinding2 current;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }

        // With the fragment as lifecycle owner, binding expressions follow LiveData from the view
        // model.
        inflated.setLifecycleOwner(this);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        current.setViewModel(getPlaystoreViewModel());

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        // The carousel list, both sliders and the binding all use the one
        // PlaystoreFragmentViewModel instance from the lazy holder.
        current.recyclerView.setAdapter(new PlaystoreCarouselAdapter(getPlaystoreViewModel()));

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        VideoCarouselAdapter videoAdapter = new VideoCarouselAdapter(getPlaystoreViewModel());
        // Saved in the field first, since onDestroyView must release this exact instance.
        this.videoSlideAdapter = videoAdapter;
        current.bottomSlider.setSliderAdapter(this.videoSlideAdapter);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        current.topSlider.setSliderAdapter(new SliderAdapter(getPlaystoreViewModel()));
        current = this.binding;

        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        // Tapping the slider container opens the how-to-play screen.
        current.sliderContainer.setOnClickListener(view -> onHowToPlayClick(this, view));

        current = this.binding;

        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        current.preOrderInclude.button.setOnClickListener(view -> onBuyClick(this, view));

        final class SelverioSelectionHandler extends Lambda implements Function1 {
            SelverioSelectionHandler() {
                super(1);
            }

            public final void onSelverioSelected(Selverio selverio) {
                // A null selection is ignored.
                if (selverio != null) {
                    PlaystoreFragment fragment = PlaystoreFragment.this;
                    // The destination reads the selverio's name under the key "selverioId".
                    Bundle args = BundleKt.bundleOf(TuplesKt.to("selverioId", selverio.getName()));
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_playstoreFragment_to_ralsavik, args);
                    // Runs after navigate, so the selection is cleared only once the destination
                    // has been requested.
                    PlaystoreFragment.getPlaystoreViewModelOf(fragment).clearSelectedApp();
                }

            }

            @Override
            public Object invoke(Object p1) {
                this.onSelverioSelected((Selverio) p1);
                return Unit.INSTANCE;
            }
        }

        // Observed with the view lifecycle, so the observer goes away with the view and each new
        // view adds its own; the single-type import makes this the newsFragment LiveDataObserver,
        // not this package's one.
        this.getPlaystoreViewModel().getSelectedApp().observe(this.getViewLifecycleOwner(), new LiveDataObserver(new SelverioSelectionHandler()));

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        View root = current.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        VideoCarouselAdapter adapter = this.videoSlideAdapter;
        // Throws if createContentView never ran, as videoSlideAdapter is then unset.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoSlideAdapter");
        }

        // Players are released before super.onDestroyView tears down the view.
        adapter.releasePlayers();
        super.onDestroyView();
    }
}
