/*
 * Supplies view-model creation extras for a fragment: an optional producer is asked first, and the
 * hosting activity's default creation extras are the fallback.
 */
package com.dalridex.fragments.energySaversFragment;

import androidx.fragment.app.Fragment;

import fe.s_2;
import fe.u_2;

import extras.a_2;

public final class CreationExtrasSupplier extends u_2<a_2> implements ee.a_2<a_2> {
   final ee.a_2 action;
   final Fragment fragment;

   public CreationExtrasSupplier(ee.a_2 action, Fragment fragment) {
      super(0);
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final a_2 J() {
      ee.a_2 producer = this.action;
      a_2 extras;
      // A null producer, or a producer whose J returns null, falls through to the activity's
      // extras, so J itself never hands back the producer's null.
      if (producer != null) {
         extras = (a_2)producer.J();
         if (extras != null) {
            return extras;
         }
      }

      // requireActivity throws IllegalStateException when the fragment is not attached, so J works
      // only while it is.
      extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      s_2.g(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
