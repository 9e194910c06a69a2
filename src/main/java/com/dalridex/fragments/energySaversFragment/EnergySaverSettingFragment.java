package com.dalridex.fragments.energySaversFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;

import adapter.SettingsAdapter;

import com.dalridex.common.BaseFragment;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;

import d3.d_2;

import app.databinding.FragmentEnergySaverSettingBinding;

import ee.a_2;

import fe.k0_2;
import fe.s_2;
import fe.u_2;

import app.cubes.ui.ScreensaverOption;

import td.a0_2;
import td.i_2;
import td.n_2;

/**
 * Lists the choices for the screensaver option held as timer type in the view model it shares with
 * the hosting activity. The list is chosen from that value, so it must be set before this screen's
 * view is built.
 */
public final class EnergySaverSettingFragment extends BaseFragment {

   private final String TAG = "WOW_" + EnergySaverSettingFragment.class.getSimpleName();

   // The view model is shared with the hosting activity
   private final i_2 viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
      this,
      k0_2.b(MyCubeViewModel.class),
      new ViewModelStoreSupplier(this),
      new CreationExtrasSupplier(null, this),
      new ViewModelFactorySupplier(this)
   );

   /**
    * Unlike EnergySaversFragment, going back from here leaves the timer type set.
    */
   private static final void onNavigationBack(EnergySaverSettingFragment fragment, View view) {
      s_2.h(fragment, "this$0");
      d_2.a(fragment).R();
   }

   private final MyCubeViewModel getViewModel() {
      return (MyCubeViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      s_2.h(inflater, "inflater");
      final FragmentEnergySaverSettingBinding binding = FragmentEnergySaverSettingBinding.inflate(inflater);
      s_2.g(binding, "inflate(inflater)");
      binding.setLifecycleOwner(this);
      // The timer type is read once, when the view is built. If it is null, no items are bound and
      // the title is left as it is. Later changes are not picked up.
      ScreensaverOption timerType = (ScreensaverOption)this.getViewModel().getTimerType().e();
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
            // Any other ScreensaverOption value throws, so a new enum constant needs its own case
            // here.
            default:
               throw new n_2();
         }
      }

      final class BackNavigationAction extends u_2 implements a_2 {
         BackNavigationAction() {
            super(0);
         }

         @Override
         public Object J() {
            this.invoke();
            return a0_2.a;
         }

         public final void invoke() {
            d_2.a(EnergySaverSettingFragment.this).R();
         }
      }

      // The adapter gets the shared view model and an action that makes the same call as the
      // toolbar's back handler.
      binding.recyclerView.setAdapter(new SettingsAdapter(this, this.getViewModel(), new BackNavigationAction()));
      binding.toolbar.setNavigationOnClickListener(view -> onNavigationBack(this, view));
      View root = binding.getRoot();
      s_2.g(root, "binding.root");
      return root;
   }
}
