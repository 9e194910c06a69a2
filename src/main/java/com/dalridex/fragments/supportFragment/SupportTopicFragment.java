/*
 * Shows one support topic taken from the shared SupportViewModel; the list and search screens
 * select a topic in that model before navigating here. The view model is resolved lazily from the
 * hosting activity's store through the three suppliers, so it is the same instance those screens
 * use. The binding is kept only as a local while the view is built, and a tap on the toolbar
 * clears the selection and pops back.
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

import app.databinding.SupportTopicBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.common.BaseFragment;

import androidx.navigation.fragment.FragmentKt;

import support.SupportViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

public final class SupportTopicFragment extends BaseFragment {

    private final String TAG = "WOW_" + SupportTopicFragment.class.getSimpleName();
    /**
     * Resolved on the first getValue, which happens in createContentView. The suppliers call
     * requireActivity, so this needs an attached activity.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SupportViewModel.class),
            new ViewModelStoreSupplier(this),
            new CreationExtrasSupplier(null, this),
            new ViewModelFactorySupplier(this)
    );

    private SupportViewModel getViewModel() {
        return (SupportViewModel) viewModel$delegate.getValue();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SupportTopicBinding supportTopicBindingInflate = SupportTopicBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(supportTopicBindingInflate, "inflate(inflater)");
        // Lets LiveData expressions in the layout follow this fragment's lifecycle, so bound
        // values refresh while it is active.
        supportTopicBindingInflate.setLifecycleOwner(this);
        // The layout gets its data only through this shared model; no fragment arguments are read
        // here.
        supportTopicBindingInflate.setViewModel(getViewModel());
        // The whole toolbar acts as the back control.
        supportTopicBindingInflate.toolbar.setOnClickListener(view -> (SupportTopicFragment.this).onBackClick(SupportTopicFragment.this, view));
        View root2 = supportTopicBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        return root2;
    }

    /**
     * Clears the selection first, so the shared model does not keep pointing at this topic after
     * the screen is left, then pops this destination.
     */
    private static final void onBackClick(SupportTopicFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().clearSelectedTopic();
        FragmentKt.findNavController(fragment).popBackStack();
    }

    // Вместо lambda
    private static class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        /**
         * Fragment whose activity's store holds the model; that activity scope is what lets the
         * other support screens share it.
         */
        final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            // requireActivity is deferred to the first lazy access, when the fragment is attached.
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    private static class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        /**
         * Passed null here, so invoke falls back to the activity's default creation extras.
         */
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
            // Extras from a producer are used only when the producer exists and returns non-null.
            if (actionHandler == null || (defaultViewModelCreationExtras = (CreationExtras) actionHandler.invoke()) == null) {
                defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }

    private static class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            // The activity's default factory creates SupportViewModel only when the store does not
            // hold one yet; otherwise the existing instance is reused.
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
