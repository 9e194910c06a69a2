/*
 * Resolves the factory for view models from the fragment's hosting activity each time J is called,
 * not from the fragment itself.
 */
package com.dalridex.fragments.energySaversFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ee.a_2;

import fe.s_2;
import fe.u_2;

public final class ViewModelFactorySupplier extends u_2<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
   final Fragment fragment;

   public ViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelProvider.Factory J() {
      // Calling J before the fragment is attached makes requireActivity throw
      // IllegalStateException.
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      s_2.g(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }
}
