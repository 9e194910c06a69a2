/*
 * Supplies the CreationExtras used to build a view model for a fragment: invoke returns what the
 * optional producer yields, otherwise the hosting activity's default extras, so a view model kept
 * in the activity's store is created with the activity's extras.
 */
package com.dalridex.firmware;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 extrasProducer;
    final Fragment fragment;

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;

        // Falls back to the activity's extras when no producer is given or it yields none
        Function0 extrasProducer = this.extrasProducer;
        // requireActivity throws if the fragment is not attached, so invoke may only run once the
        // fragment has an activity.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(
                    creationExtras,
                    "requireActivity().defaultViewModelCreationExtras"
            );
        }
        return creationExtras;
    }
}
