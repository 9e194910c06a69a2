/*
 * Hilt base for WaitingForUpdateFragment on top of BaseToolbarFragment. Each onAttach overload
 * first creates the fragment's component context wrapper if there is none yet, then injects the
 * WaitingForUpdateFragment subclass through the generated component cast to
 * WaitingForUpdateListener. The injected flag keeps that to one injection per instance. getContext
 * and the layout inflater both expose a wrapper, so injected lookups and inflated views share the
 * fragment component.
 */
package com.dalridex.fragments.myCubeFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseToolbarFragment;

import app.cubes.ui.WaitingForUpdateListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltWaitingForUpdateFragment extends BaseToolbarFragment {
  private ContextWrapper componentContext;
  private boolean hasParentContext;
  /**
   * False until the first inject call and never reset, so later attaches skip injection.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated against the same base context the wrapper wraps, and only on first creation.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WaitingForUpdateListener) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WaitingForUpdateFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper built for one activity may not be attached to another; that case fails here.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached there is no context, unless the flag read at creation allows the wrapper anyway.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater gets a fresh wrapper on each call rather than reusing componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
