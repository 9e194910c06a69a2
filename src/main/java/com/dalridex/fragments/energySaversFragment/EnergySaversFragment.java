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

import d3.d_2;

import app.databinding.EnergySaversBinding;

import ee.a_2;

import fe.k0_2;
import fe.s_2;
import fe.u_2;

import app.cubes.ui.ScreensaverOption;

import td.a0_2;
import td.i_2;

/**
 * Entry screen with two choices. Each stores a timer type in the shared view model and then opens
 * the settings screen, which picks its list from that type.
 */
public final class EnergySaversFragment extends BaseFragment {

   private final String TAG = "WOW_" + EnergySaversFragment.class.getSimpleName();

   // The view model is shared with the hosting activity
   private final i_2 viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
      this,
      k0_2.b(MyCubeViewModel.class),
      new EnergySaversViewModelStoreSupplier(this),
      new EnergySaversCreationExtrasSupplier(null, this),
      new EnergySaversViewModelFactorySupplier(this)
   );

   /**
    * Gives the local action classes a way to reach the private getViewModel.
    */
   public static final MyCubeViewModel access$getViewModel(EnergySaversFragment fragment) {
      return fragment.getViewModel();
   }

   // Clears the selected timer type before leaving the screen
   private static final void onNavigationBack(EnergySaversFragment fragment, View view) {
      s_2.h(fragment, "this$0");
      // The settings screen picks its list from this value. Clearing it here means leaving this
      // screen keeps no earlier choice.
      fragment.getViewModel().setTimerType(null);
      d_2.a(fragment).R();
   }

   private final MyCubeViewModel getViewModel() {
      return (MyCubeViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      s_2.h(inflater, "inflater");
      EnergySaversBinding binding = EnergySaversBinding.inflate(inflater);
      s_2.g(binding, "inflate(inflater)");
      binding.setLifecycleOwner(this);

      final class DurationSelectAction extends u_2 implements a_2 {
         DurationSelectAction() {
            super(0);
         }

         @Override
         public Object J() {
            this.invoke();
            return a0_2.a;
         }

         public final void invoke() {
            // The type is stored only while the cube is active. Otherwise a long toast is shown
            // and the screen stays. The type must be set before the call below, because the
            // settings screen reads it only once.
            if (EnergySaversFragment.access$getViewModel(EnergySaversFragment.this).isCubeActive()) {
               EnergySaversFragment.access$getViewModel(EnergySaversFragment.this).setTimerType(ScreensaverOption.Duration);
               d_2.a(EnergySaversFragment.this).K(R.id.action_showEnergySaverSetting);
            } else {
               Toast.makeText(EnergySaversFragment.this.s1(), "Cube not connected", 1).show();
            }
         }
      }

      // The primary action selects Duration and the secondary selects Timeout.
      binding.setPrimaryAction(new DurationSelectAction());
      binding.setViewModel(this.getViewModel());

      final class TimeoutSelectAction extends u_2 implements a_2 {
         TimeoutSelectAction() {
            super(0);
         }

         @Override
         public Object J() {
            this.invoke();
            return a0_2.a;
         }

         public final void invoke() {
            // Same guard and ordering as DurationSelectAction, but it stores Timeout.
            if (EnergySaversFragment.access$getViewModel(EnergySaversFragment.this).isCubeActive()) {
               EnergySaversFragment.access$getViewModel(EnergySaversFragment.this).setTimerType(ScreensaverOption.Timeout);
               d_2.a(EnergySaversFragment.this).K(R.id.action_showEnergySaverSetting);
            } else {
               Toast.makeText(EnergySaversFragment.this.s1(), "Cube not connected", 1).show();
            }
         }
      }

      binding.setSecondaryAction(new TimeoutSelectAction());
      binding.toolbar.setNavigationOnClickListener(view -> onNavigationBack(this, view));
      View root = binding.getRoot();
      s_2.g(root, "binding.root");
      return root;
   }
}
