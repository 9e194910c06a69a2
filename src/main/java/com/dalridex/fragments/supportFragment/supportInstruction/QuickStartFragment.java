/*
 * Builds the quick-start screen from its binding and wires three actions. The toolbar pops this
 * screen off the navigation back stack, the included item replaces it with the how-to-play screen,
 * and the included button asks MainViewModel to open a store URL. The view model is created lazily
 * from the three activity-based providers, so it is the instance held in the host activity's store
 * rather than one owned by this fragment.
 */
package com.dalridex.fragments.supportFragment.supportInstruction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dalridex.common.BaseFragment;
import com.dalridex.viewModels.MainViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import app.databinding.QuickStartFragmentBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.FragmentKt;

public final class QuickStartFragment extends BaseFragment {

    private final String logTag = "APP_" + QuickStartFragment.class.getSimpleName();

    /**
     * A null extras producer makes the activity's default creation extras apply; nothing is built
     * until the first getValue call.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this),
            new ActivityViewModelFactoryProvider(this));

    private static void onBackClick(QuickStartFragment fragment, View view) {
        FragmentKt.findNavController(fragment).popBackStack();
    }

    private static void onBuyClick(QuickStartFragment fragment, View view) {
        fragment.getViewModel().openUrl("https://store.example/buy");
    }

    /**
     * Resolving the lazy here defers view model creation to the first buy click, when the fragment
     * is attached to its activity.
     */
    private MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QuickStartFragmentBinding binding = QuickStartFragmentBinding.inflate(inflater);

        QuickStartFragment fragment = this;
        binding.toolbar.setOnClickListener(view -> onBackClick(fragment, view));

        // Leaves this screen and opens the how-to-play screen instead
        final class ShowHowToPlayAction extends Lambda implements Function0 {
            ShowHowToPlayAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                navigateToHowToPlay();
                return Unit.INSTANCE;
            }

            public final void navigateToHowToPlay() {
                // Popping before navigating removes this screen, so going back from how-to-play
                // does not return here.
                FragmentKt.findNavController(QuickStartFragment.this).popBackStack();
                FragmentKt.findNavController(QuickStartFragment.this)
                        .navigate(com.dalridex.R.id.action_showHowToPlayFragment);
            }
        }
        // The item receives the action as a Function0 and gets Unit back when it invokes it.
        binding.includedItem.setItem(new ShowHowToPlayAction());

        binding.includedView.button.setOnClickListener(view -> onBuyClick(fragment, view));

        return binding.getRoot();
    }
}
