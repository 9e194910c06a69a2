/*
 * Adapts a no-argument callback to Kotlin's Function0: invoke forwards to the stored callback and
 * returns Unit, which the Function0 contract needs as a value.
 */
package com.dalridex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallbackRunner extends Lambda implements Function0 {
    final Function0<Unit> callback;

    CallbackRunner(Function0<Unit> actionHandler) {
        super(0);
        this.callback = actionHandler;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }
}
