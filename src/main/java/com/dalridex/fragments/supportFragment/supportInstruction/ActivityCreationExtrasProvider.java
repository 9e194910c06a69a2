package com.dalridex.fragments.supportFragment.supportInstruction;

import androidx.fragment.app.Fragment;

import extras.Extras;

import functions.Producer;

import jvmsupport.FunctionBase;

public final class ActivityCreationExtrasProvider extends FunctionBase<Extras> implements Producer<Extras> {
    final Producer extrasProducer;
    final Fragment fragment;

    public ActivityCreationExtrasProvider(Producer extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    /**
     * Extras from extrasProducer win only when it is set and returns non-null. Otherwise the
     * activity's default extras are used; QuickStartFragment passes null, so it always falls back.
     */
    @Override
    public final Extras invoke() {
        Producer producer = extrasProducer;
        Extras extras;
        if (producer != null) {
            extras = (Extras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
