/*
 * Base fragment that wires Hilt member injection into the fragment lifecycle. Either onAttach
 * overload first builds a component-bound context wrapper, then injects once through the generated
 * component. The component is cast to SelverioDetailsInjector and given this fragment as a
 * SelverioDetailsFragment, so that cast succeeds only for that concrete fragment. getContext and
 * the layout inflater hand out the wrapper instead of the host context.
 */
package com.dalridex.ralsavik.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalridex.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.SelverioDetailsInjector;

/**
 * Специальный фрагмент для DI Dagger (Hilt)
 */
public abstract class HiltBaseFragment extends BaseFragment {

    /**
     * Guards inject so members are injected once per instance, even though both onAttach overloads
     * call it.
     */
    private boolean injected = false;

    /**
     * Built lazily by ensureComponentContext and never cleared here; non-null means the fragment
     * has been attached at least once.
     */
    private ContextWrapper componentContext;
    /**
     * Caches the FragmentGetContextFix flag read when the wrapper is built; getContext uses it to
     * decide whether to keep returning the wrapper once super.getContext() is null.
     */
    private boolean hasFragmentContext;

    /**
     * Only the first call builds the wrapper and reads the flag. It must come after
     * super.onAttach, while super.getContext() is non-null.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;

            ((SelverioDetailsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((SelverioDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity, since the cached wrapper would otherwise
        // keep pointing at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag unset, there is nothing to wrap, so null is returned
        // as the base fragment would.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment's component context rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
