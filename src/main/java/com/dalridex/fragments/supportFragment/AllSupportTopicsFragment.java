/*
 * Shows the full list of support topics and sends the user either to a single topic or to the
 * search screen. The SupportViewModel is resolved lazily from the hosting activity's
 * ViewModelStore, so fragments in that activity that resolve it the same way get the same
 * instance. A topic picked here is read back from that shared model after navigation.
 * createContentView must run before onResume or onPause, because both read the binding it stores.
 * The vertical scroll offset is captured on pause and put back on resume, so the list reappears
 * where the user left it.
 */
package com.dalridex.fragments.supportFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.databinding.AllSupportTopicsBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.common.BaseFragment;
import com.dalridex.room.entities.SupportTopic;

import androidx.navigation.fragment.FragmentKt;

import support.SupportViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.dalridex.fragments.supportFragment.adapters.SupportTopicsAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

public final class AllSupportTopicsFragment extends BaseFragment {

    private final String TAG = "WOW_" + AllSupportTopicsFragment.class.getSimpleName();
    /**
     * Nothing is created until getViewModel first calls getValue. That first call needs the
     * fragment attached, because every supplier calls requireActivity, which throws
     * IllegalStateException otherwise.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SupportViewModel.class),
            new ViewModelStoreSupplier(this),
            new CreationExtrasSupplier(null, this),
            new ViewModelFactorySupplier(this)
    );
    /**
     * Scroll offset in pixels, 0 until the first pause. It lives only in this fragment instance
     * and is not written to savedInstanceState.
     */
    private int scrollPosition;
    /**
     * Set in createContentView. Until then, every read below throws
     * UninitializedPropertyAccessException through throwUninitializedPropertyAccessException.
     */
    private AllSupportTopicsBinding binding;

    private SupportViewModel getViewModel() {
        return (SupportViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        AllSupportTopicsBinding allSupportTopicsBinding = binding;
        if (allSupportTopicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            allSupportTopicsBinding = null;
        }
        // Restores the offset saved by onPause: a pause at scrollY 640 makes the next resume set
        // 640 again, and the first resume sets 0.
        allSupportTopicsBinding.scrollView.setScrollY(scrollPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        AllSupportTopicsBinding allSupportTopicsBinding = binding;
        if (allSupportTopicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            allSupportTopicsBinding = null;
        }
        // Read on pause, before the view can be torn down, so the offset survives a trip to
        // another screen and back.
        scrollPosition = allSupportTopicsBinding.scrollView.getScrollY();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AllSupportTopicsBinding allSupportTopicsBindingInflate = AllSupportTopicsBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(allSupportTopicsBindingInflate, "inflate(inflater)");
        binding = allSupportTopicsBindingInflate;

        AllSupportTopicsBinding binding = null;

        if (allSupportTopicsBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            allSupportTopicsBindingInflate = null;
        }
        // Binding the lifecycle owner lets LiveData expressions in the layout update while this
        // fragment is active.
        allSupportTopicsBindingInflate.setLifecycleOwner(this);
        AllSupportTopicsBinding allSupportTopicsBindingInflate2 = this.binding;
        if (allSupportTopicsBindingInflate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            allSupportTopicsBindingInflate2 = null;
        }
        // First use of getViewModel in this method, which forces the lazy view model into
        // existence.
        allSupportTopicsBindingInflate2.setViewModel(getViewModel());
        AllSupportTopicsBinding allSupportTopicsBindingInflate3 = this.binding;
        if (allSupportTopicsBindingInflate3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            allSupportTopicsBindingInflate3 = null;
        }
        // Back clears the selected topic before popping, so the shared model does not keep a stale
        // selection after this screen is left.
        allSupportTopicsBindingInflate3.backButton.setOnClickListener(view -> (AllSupportTopicsFragment.this).onBackClick(AllSupportTopicsFragment.this, view));
        AllSupportTopicsBinding allSupportTopicsBindingInflate4 = this.binding;
        if (allSupportTopicsBindingInflate4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            allSupportTopicsBindingInflate4 = null;
        }
        allSupportTopicsBindingInflate4.searchButton.setOnClickListener(view -> (AllSupportTopicsFragment.this).onSearchClick(AllSupportTopicsFragment.this, view));
        AllSupportTopicsBinding allSupportTopicsBindingInflate5 = this.binding;
        if (allSupportTopicsBindingInflate5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            allSupportTopicsBindingInflate5 = null;
        }
        // Rows report taps through TopicSelectedHandler, which stores the topic in the view model
        // and then opens the topic screen.
        allSupportTopicsBindingInflate5.topicsList.setAdapter(new SupportTopicsAdapter(new AllSupportTopicsFragment.TopicSelectedHandler()));

        AllSupportTopicsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding = binding2;
        }

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Static so the click lambda passes the fragment explicitly. The selection is cleared first,
     * then the navigation controller pops this destination.
     */
    private static final void onBackClick(AllSupportTopicsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().clearSelectedTopic();
        FragmentKt.findNavController(fragment).popBackStack();
    }

    /**
     * Opens the search screen through its navigation action and leaves the view model untouched,
     * so the search screen sees the same shared state.
     */
    private static final void onSearchClick(AllSupportTopicsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentKt.findNavController(fragment).navigate(com.dalridex.R.id.action_showSearchSupportTopics);
    }

    /**
     * Static accessor that TopicSelectedHandler uses to reach the enclosing fragment's lazily
     * resolved view model.
     */
    public static final SupportViewModel viewModelOf(AllSupportTopicsFragment fragment) {
        return fragment.getViewModel();
    }

    // Вместо lambda
    private static class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        /**
         * The store comes from this fragment's activity, so the view model outlives the fragment
         * and is shared with other fragments of that activity.
         */
        final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            // requireActivity runs on the first access of the lazy, not when the field is
            // initialized, when no activity is attached yet.
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Supplies CreationExtras for the view model. This file passes a null producer, so invoke
     * always falls back to the activity's default extras.
     */
    private static class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Fragment fragment;

        public CreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras;
            Function0 actionHandler = this.extrasProducer;
            // The producer's result is used only when a producer exists and returns non-null; a
            // null producer or a null result picks the activity defaults.
            if (actionHandler == null || (defaultViewModelCreationExtras = (CreationExtras) actionHandler.invoke()) == null) {
                defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }

    /**
     * Supplies the activity's default factory, so SupportViewModel is built by whatever factory
     * the activity provides.
     */
    private static class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Click callback handed to SupportTopicsAdapter. It is an inner class so it can reach the
     * enclosing fragment through AllSupportTopicsFragment.this.
     */
    final class TopicSelectedHandler extends Lambda implements Function1 {
        TopicSelectedHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handle((SupportTopic) obj);
            return Unit.INSTANCE;
        }

        public final void handle(SupportTopic supportTopic) {
            Intrinsics.checkNotNullParameter(supportTopic, "supportTopic");
            AllSupportTopicsFragment viewModelOf = AllSupportTopicsFragment.this;
            // The selection is stored before navigating, so the topic screen, which reads the same
            // activity-scoped model, finds it already set.
            viewModelOf.viewModelOf(viewModelOf).selectTopic(supportTopic);
            FragmentKt.findNavController(AllSupportTopicsFragment.this).navigate(com.dalridex.R.id.action_showSupportTopic);
        }
    }
}
