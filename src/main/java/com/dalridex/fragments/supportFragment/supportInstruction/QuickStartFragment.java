package com.dalridex.fragments.supportFragment.supportInstruction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dalridex.common.BaseFragment;
import com.dalridex.viewModels.MainViewModel;

import core.LazyValue;
import core.UnitValue;

import databinding.FragmentQuickstartBinding;

import functions.Producer;

import jvmsupport.ClassReflection;
import jvmsupport.FunctionBase;

import navigation.FragmentNavigation;

public final class QuickStartFragment extends BaseFragment {

    private final String logTag = "APP_" + QuickStartFragment.class.getSimpleName();

    /**
     * The view model is scoped to the hosting activity, since store, extras and factory all come
     * from requireActivity(). Other fragments of that activity therefore get the same
     * MainViewModel instance. It is created on first access, not when the fragment is constructed.
     */
    private final LazyValue viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            ClassReflection.classReference(MainViewModel.class),
            new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this),
            new ActivityViewModelFactoryProvider(this));

    private static void onBackClick(QuickStartFragment fragment, View view) {
        FragmentNavigation.findNavController(fragment).popBackStack();
    }

    private static void onBuyClick(QuickStartFragment fragment, View view) {
        fragment.getViewModel().openShop("https://store.example/buy");
    }

    /**
     * The first call creates the view model, and it throws if the fragment is not yet attached to
     * an activity.
     */
    private MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentQuickstartBinding binding = FragmentQuickstartBinding.inflate(inflater);
        binding.setFragment(this);

        QuickStartFragment fragment = this;
        // A tap anywhere on the toolbar leaves the screen, not only a tap on its navigation icon.
        binding.toolbar.setOnClickListener(view -> onBackClick(fragment, view));

        // Leaves this screen and opens the how-to-play screen instead
        final class ShowHowToPlayAction extends FunctionBase implements Producer {
            ShowHowToPlayAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                navigateToHowToPlay();
                return UnitValue.INSTANCE;
            }

            /**
             * Popping first takes this screen off the back stack, so back from how-to-play skips
             * it. Navigating before popping would pop the new screen instead.
             */
            public final void navigateToHowToPlay() {
                FragmentNavigation.findNavController(QuickStartFragment.this).popBackStack();
                FragmentNavigation.findNavController(QuickStartFragment.this)
                        .navigate(com.dalridex.R.id.action_showHowToPlayFragment);
            }
        }
        binding.includedItem.setOnClick(new ShowHowToPlayAction());

        binding.includedView.button7.setOnClickListener(view -> onBuyClick(fragment, view));

        return binding.getRoot();
    }
}
