/*
 * Keeps the current list of global errors in a state flow that observers collect through
 * getErrors. addError and removeError each copy the current list, change the copy and publish it
 * as the new value, so collectors receive a fresh list on every change.
 */
package com.dalridex.common;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GlobalErrorHandler {
    private final MutableStateFlow<List<GlobalError>> errors = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public final Flow<List<GlobalError>> getErrors() {
        return this.errors;
    }

    public final void addError(GlobalError error) {
        MutableStateFlow<List<GlobalError>> errors = this.errors;
        List<GlobalError> newList = CollectionsKt.toMutableList(errors.getValue());
        newList.add(error);
        errors.setValue(newList);
    }

    public final void removeError(GlobalError error) {
        MutableStateFlow<List<GlobalError>> errors = this.errors;
        List<GlobalError> newList = CollectionsKt.toMutableList(errors.getValue());
        newList.remove(error);
        errors.setValue(newList);
    }
}
