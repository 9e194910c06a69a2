/*
 * Shows the timer choices for the ScreensaverOption currently held in MyCubeViewModel, binding
 * either the timeout or the duration list with a matching toolbar title. It goes back up the
 * navigation stack from the toolbar or from a callback handed to the list adapter. The view model
 * is resolved lazily on first use, and the option is read only once in createContentView, so it
 * must be set before the view is built and later changes are not picked up.
 */
package com.dalridex.fragments.energySaversFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.timer.SettingTimerAdapter;

import com.dalridex.common.BaseFragment;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentEnergySaverSettingBinding;
import com.dalridex.fragments.newsFragment.CreationExtrasSupplier;
import com.dalridex.fragments.newsFragment.ViewModelFactorySupplier;
import com.dalridex.fragments.newsFragment.ViewModelStoreSupplier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cubes.ui.ScreensaverOption;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class EnergySaverSettingFragment extends BaseFragment {

   private final String TAG = "WOW_" + EnergySaverSettingFragment.class.getSimpleName();

   // The view model is shared with the hosting activity
   private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(MyCubeViewModel.class),
      new ViewModelStoreSupplier(this),
      new CreationExtrasSupplier(null, this),
      new ViewModelFactorySupplier(this)
   );

   /**
    * Toolbar back handler; it ignores the clicked view and, unlike the back handler in
    * EnergySaversFragment, resets nothing in the view model.
    */
   private static final void onNavigationBack(EnergySaverSettingFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      NavHostFragment.findNavController(fragment).navigateUp();
   }

   /**
    * Lazy getValue creates or fetches the view model on the first call and returns the same
    * instance on every later call.
    */
   private final MyCubeViewModel getViewModel() {
      return (MyCubeViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      final FragmentEnergySaverSettingBinding binding = FragmentEnergySaverSettingBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
      // Lets LiveData-backed expressions in the layout refresh while this fragment's lifecycle is
      // active.
      binding.setLifecycleOwner(this);
      // A null option skips the switch entirely, so neither the items nor the title are set.
      ScreensaverOption timerType = (ScreensaverOption)this.getViewModel().getTimerTypeLabel().getValue();
      if (timerType != null) {
         Toolbar toolbar;
         switch (timerType) {
            case Timeout:
               binding.setItems(this.getViewModel().getTimeoutOptions());
               toolbar = binding.toolbar;
               toolbar.setTitle("Timeout");
               break;
            case Duration:
               binding.setItems(this.getViewModel().getDurationOptions());
               toolbar = binding.toolbar;
               toolbar.setTitle("Duration");
               break;
            // Any ScreensaverOption other than Timeout or Duration throws
            // NoWhenBranchMatchedException, so a new option needs its own case here.
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      // Back callback for the adapter; invoke returns Unit.INSTANCE to satisfy Function0.
      final class BackNavigationAction extends Lambda implements Function0 {
         BackNavigationAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            NavHostFragment.findNavController(EnergySaverSettingFragment.this).navigateUp();
         }
      }

      // The adapter receives the same view model instance the option was read from.
      binding.recyclerView.setAdapter(new SettingTimerAdapter(this, this.getViewModel(), new BackNavigationAction()));
      binding.toolbar.setNavigationOnClickListener(view -> onNavigationBack(this, view));
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }
}
