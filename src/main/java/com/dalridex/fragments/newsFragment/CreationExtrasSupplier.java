/*
 * Supplies creation extras to a lazily built view model. invoke asks the optional producer first
 * and returns its result if that is non-null; with no producer, or a null result, it falls back to
 * the host activity's default creation extras. NewsFragment and PlaystoreFragment pass null as
 * producer, so there the activity default is what they get.
 */
package com.dalridex.fragments.newsFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public CreationExtrasSupplier(final Function0<? extends CreationExtras> producer, final Fragment fragment) {
        super(0);
        this.handler = producer;
        this.fragment = fragment;
    }

    final Function0 handler;
    final Fragment fragment;

    @Override
    public final CreationExtras invoke() {
        final Function0 producer = this.handler;
        CreationExtras result;
        if (producer != null) {
            CreationExtras produced = (CreationExtras) producer.invoke();
            if (produced != null) {
                result = produced;
                return result;
            }
        }

        // requireActivity throws while the fragment is detached, so invoke must run after attach.
        CreationExtras defaultExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultExtras, "requireActivity().defaultViewModelCreationExtras");
        result = defaultExtras;
        return result;
    }
}
