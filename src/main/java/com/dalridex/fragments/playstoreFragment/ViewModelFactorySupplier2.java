/*
 * Returns the default view model factory of the activity hosting the given fragment, each time
 * invoke is called. It must run while the fragment is attached, since requireActivity throws
 * otherwise, and a null factory fails the non-null check.
 */
package com.dalridex.fragments.playstoreFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.ActionHandler;

import jvminternal.FunctionBase;
import jvminternal.Intrinsics;

public final class ViewModelFactorySupplier2 extends FunctionBase<ViewModelProvider.Factory> implements ActionHandler<ViewModelProvider.Factory> {
    public ViewModelFactorySupplier2(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
