/*
 * Returns the ViewModelStore of the activity hosting the fragment on each invoke, scoping view
 * models to that activity. requireActivity makes it throw when the fragment is detached, and a
 * null store fails the non-null check.
 */
package com.dalridex.fragments.playstoreFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.ActionHandler;

import jvminternal.FunctionBase;
import jvminternal.Intrinsics;

public final class ViewModelStoreSupplier2 extends FunctionBase<ViewModelStore> implements ActionHandler<ViewModelStore> {
    public ViewModelStoreSupplier2(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
