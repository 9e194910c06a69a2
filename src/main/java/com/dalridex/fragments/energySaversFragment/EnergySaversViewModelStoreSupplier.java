/*
 * J returns the ViewModelStore of the fragment's hosting activity, so view models kept there
 * outlive the fragment and are shared with any other user of that store.
 */
package com.dalridex.fragments.energySaversFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import ee.a_2;

import fe.s_2;
import fe.u_2;

public final class EnergySaversViewModelStoreSupplier extends u_2<ViewModelStore> implements a_2<ViewModelStore> {
   final Fragment fragment;

   public EnergySaversViewModelStoreSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore J() {
      // Throws IllegalStateException through requireActivity when the fragment is not attached.
      ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
      s_2.g(store, "requireActivity().viewModelStore");
      return store;
   }
}
