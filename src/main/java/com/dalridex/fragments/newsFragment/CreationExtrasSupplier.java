package com.dalridex.fragments.newsFragment;

import androidx.fragment.app.Fragment;

import functions.ActionHandler;

import jvminternal.FunctionBase;
import jvminternal.Intrinsics;

import extras.Extras;

/**
 * Supplies creation extras: the producer's result when a producer exists and returns non-null,
 * otherwise the activity's default extras.
 */
public final class CreationExtrasSupplier extends FunctionBase<Extras> implements ActionHandler<Extras> {
    public CreationExtrasSupplier(final ActionHandler<? extends Extras> producer, final Fragment fragment) {
        super(0);
        this.handler = producer;
        this.fragment = fragment;
    }

    final ActionHandler handler;
    final Fragment fragment;

    @Override
    public final Extras invoke() {
        final ActionHandler producer = this.handler;
        Extras result;
        // A null producer, as both fragments pass, or a null result falls through to the activity
        // defaults. requireActivity throws if the fragment is detached.
        if (producer != null) {
            Extras produced = (Extras) producer.invoke();
            if (produced != null) {
                result = produced;
                return result;
            }
        }

        Extras defaultExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultExtras, "requireActivity().defaultViewModelCreationExtras");
        result = defaultExtras;
        return result;
    }
}
