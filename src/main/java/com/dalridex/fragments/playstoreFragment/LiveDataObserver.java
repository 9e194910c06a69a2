/*
 * Package-private Observer that forwards each changed value to a SupportInfoHandler, discarding
 * what it returns. It exposes that handler as its function delegate, and equals and hashCode
 * compare by the delegate, so two instances around one handler are treated as the same observer.
 */
package com.dalridex.fragments.playstoreFragment;

import androidx.lifecycle.Observer;

import functions.SupportInfoHandler;

import jvminternal.FunctionAdapter;
import jvminternal.Intrinsics;

import kotlincore.Function;

final class LiveDataObserver<T> implements Observer, FunctionAdapter {
    private final SupportInfoHandler function;

    LiveDataObserver(SupportInfoHandler function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only other Observer instances that are also FunctionAdapters can be equal.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
