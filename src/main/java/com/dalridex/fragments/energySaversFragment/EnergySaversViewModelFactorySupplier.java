/*
 * J returns the default ViewModelProvider.Factory of the activity hosting the given fragment, so
 * view models are built with the activity's factory rather than the fragment's.
 */
package com.dalridex.fragments.energySaversFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ee.a_2;

import fe.s_2;
import fe.u_2;

public final class EnergySaversViewModelFactorySupplier extends u_2<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
   final Fragment fragment;

   public EnergySaversViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelProvider.Factory J() {
      // requireActivity throws IllegalStateException if the fragment is detached, so J must run
      // only while it is attached.
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      s_2.g(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }
}
