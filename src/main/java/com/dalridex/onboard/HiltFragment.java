package com.dalridex.onboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalridex.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.onboard.ui.OnboardComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base Fragment that wraps its context for Hilt and injects dependencies once, on the first
 * onAttach overload that runs.
 */
public abstract class HiltFragment extends BaseFragment {

    /**
     * The ContextWrapper for the component's base Context.
     *
     * <p>This property is set during {@code onAttach} through a call to {@code
     * ensureComponentContext()}.
     */
    private ContextWrapper componentContext;

    /**
     * Whether {@code getContext()} keeps returning the component context when the
     * fragment's own context is null.
     */
    private boolean hasActivityContext;

    // Whether dependency injection has already been performed.
    private boolean injected = false;

    /**
     * Initializes the Fragment's {@code componentContext}.
     *
     * <p>This method is idempotent so it can be called multiple times for safety.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Performs dependency injection once; later calls do nothing.
     */
    @Override
    protected void inject() {
        // Both onAttach overloads call this, so the flag limits injection to one run per instance.
        if (!injected) {
            injected = true;
            ((OnboardComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .inject((OnboardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The condition holds on first attach, while componentContext is still null, or when the
        // new activity is the one componentContext was built from.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"

                        + " Hilt Fragments should not be retained.");
        // super.onAttach runs first so super.getContext() is already set when the wrapper is built
        // from it.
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
        // Before attach, this returns null unless hasActivityContext was set; otherwise the
        // wrapper is built on demand and returned.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater so that it inflates views in this Fragment's component context.
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }


}
