/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each onChanged forwards the new
 * value to that function and drops what it returns. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package com.dalridex.fragments.newsFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class LiveDataObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    public LiveDataObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(T t) {
        function.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        // Objects that are not both an Observer and a FunctionAdapter are never equal.
        return ((other instanceof Observer) && (other instanceof FunctionAdapter)) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
