/*
 * Offers two choices, duration and timeout, each of which records the matching ScreensaverOption
 * in the lazily obtained MyCubeViewModel and navigates to the energy-saver setting destination.
 * Both do this only while the view model reports the cube as active; otherwise a long toast says
 * the cube is not connected. Toolbar back clears the stored option before navigating up. The
 * binding receives both actions and the view model, so the layout decides which control triggers
 * which action.
 */
package com.dalridex.fragments.energySaversFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dalridex.R;
import com.dalridex.common.BaseFragment;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

import androidx.navigation.fragment.NavHostFragment;

import app.databinding.EnergySaversBinding;
import com.dalridex.fragments.newsFragment.CreationExtrasSupplier;
import com.dalridex.fragments.newsFragment.ViewModelFactorySupplier;
import com.dalridex.fragments.newsFragment.ViewModelStoreSupplier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cubes.ui.ScreensaverOption;

import kotlin.Lazy;
import kotlin.Unit;

public final class EnergySaversFragment extends BaseFragment {

   private final String TAG = "WOW_" + EnergySaversFragment.class.getSimpleName();

   // The view model is shared with the hosting activity
   private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(MyCubeViewModel.class),
      new ViewModelStoreSupplier(this),
      new CreationExtrasSupplier(null, this),
      new ViewModelFactorySupplier(this)
   );

   /**
    * Gives the local action classes below access to the private getViewModel.
    */
   public static final MyCubeViewModel access$getViewModel(EnergySaversFragment fragment) {
      return fragment.getViewModel();
   }

   // Clears the selected timer type before leaving the screen
   private static final void onNavigationBack(EnergySaversFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // A null option is what EnergySaverSettingFragment treats as unset, skipping its item and
      // title binding.
      fragment.getViewModel().setTimerType(null);
      NavHostFragment.findNavController(fragment).navigateUp();
   }

   private final MyCubeViewModel getViewModel() {
      return (MyCubeViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      EnergySaversBinding binding = EnergySaversBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
      binding.setLifecycleOwner(this);

      // Bound as the primary action; isCubeActive is checked on every invocation, so the
      // connection state is read at click time, not when the view is built.
      final class DurationSelectAction extends Lambda implements Function0 {
         DurationSelectAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            if (EnergySaversFragment.access$getViewModel(EnergySaversFragment.this).isCubeActive()) {
               // The option is stored before navigate so that a destination reading it during view
               // setup, as EnergySaverSettingFragment does, already sees it.
               EnergySaversFragment.access$getViewModel(EnergySaversFragment.this).setTimerType(ScreensaverOption.Duration);
               NavHostFragment.findNavController(EnergySaversFragment.this).navigate(R.id.action_showEnergySaverSetting);
            } else {
               // The literal 1 is Toast.LENGTH_LONG.
               Toast.makeText(EnergySaversFragment.this.requireContext(), "Cube not connected", 1).show();
            }
         }
      }

      binding.setPrimaryAction(new DurationSelectAction());
      // Layout expressions see the same view model instance that the actions update.
      binding.setViewModel(this.getViewModel());

      // Same check and navigation as DurationSelectAction, but it stores Timeout; bound as the
      // secondary action.
      final class TimeoutSelectAction extends Lambda implements Function0 {
         TimeoutSelectAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            if (EnergySaversFragment.access$getViewModel(EnergySaversFragment.this).isCubeActive()) {
               EnergySaversFragment.access$getViewModel(EnergySaversFragment.this).setTimerType(ScreensaverOption.Timeout);
               NavHostFragment.findNavController(EnergySaversFragment.this).navigate(R.id.action_showEnergySaverSetting);
            } else {
               Toast.makeText(EnergySaversFragment.this.requireContext(), "Cube not connected", 1).show();
            }
         }
      }

      binding.setSecondaryAction(new TimeoutSelectAction());
      binding.toolbar.setNavigationOnClickListener(view -> onNavigationBack(this, view));
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }
}
