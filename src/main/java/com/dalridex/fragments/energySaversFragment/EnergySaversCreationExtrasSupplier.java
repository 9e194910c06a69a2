/*
 * Yields creation extras for a view model: the given producer's extras when it exists and returns
 * non-null, otherwise the default extras of the activity hosting the fragment.
 */
package com.dalridex.fragments.energySaversFragment;

import androidx.fragment.app.Fragment;

import fe.s_2;
import fe.u_2;

import extras.a_2;

public final class EnergySaversCreationExtrasSupplier extends u_2<a_2> implements ee.a_2<a_2> {
   final ee.a_2 action;
   final Fragment fragment;

   public EnergySaversCreationExtrasSupplier(ee.a_2 action, Fragment fragment) {
      super(0);
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final a_2 J() {
      ee.a_2 producer = this.action;
      a_2 extras;
      // Both a null producer and a null result from it lead to the activity fallback below.
      if (producer != null) {
         extras = (a_2)producer.J();
         if (extras != null) {
            return extras;
         }
      }

      // requireActivity throws IllegalStateException on a detached fragment, so J must run only
      // while the fragment is attached.
      extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      s_2.g(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
