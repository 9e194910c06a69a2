/*
 * J hands out the hosting activity's ViewModelStore, so a view model obtained through it lives as
 * long as the activity.
 */
package com.dalridex.fragments.energySaversFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import ee.a_2;

import fe.s_2;
import fe.u_2;

public final class ViewModelStoreSupplier extends u_2<ViewModelStore> implements a_2<ViewModelStore> {
   final Fragment fragment;

   public ViewModelStoreSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore J() {
      // requireActivity throws IllegalStateException when no activity is attached.
      ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
      s_2.g(store, "requireActivity().viewModelStore");
      return store;
   }
}
