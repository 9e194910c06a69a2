/*
 * Supplies the creation extras for a view model: it asks the optional producer first and, when
 * there is none or it returns null, falls back to the host activity's default extras.
 */
package com.dalridex.fragments.supportFragment.supportInstruction;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Fragment fragment;

    public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // requireActivity throws if the fragment has no activity, so invoke must only run while
        // the fragment is attached.
        extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
