/*
 * Supplies the host activity's default ViewModelProvider.Factory through the ActionHandler
 * interface. invoke calls requireActivity, which throws when the fragment is detached, and checks
 * that the factory is non-null before returning it.
 */
package com.dalridex.fragments.playstoreFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.ActionHandler;

import jvminternal.FunctionBase;
import jvminternal.Intrinsics;

public final class ViewModelFactorySupplier extends FunctionBase<ViewModelProvider.Factory> implements ActionHandler<ViewModelProvider.Factory> {
    public ViewModelFactorySupplier(final Fragment fragment) {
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
