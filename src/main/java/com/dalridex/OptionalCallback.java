/*
 * Adapts a possibly null callback to a zero-argument Kotlin lambda; invoke runs it only when
 * present and returns Unit either way.
 */
package com.dalridex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OptionalCallback extends Lambda implements Function0 {
    final Function0<Unit> callback;

    OptionalCallback(Function0<Unit> actionHandler) {
        super(0);
        this.callback = actionHandler;
    }

    @Override
    public Object invoke() {
        invokeIfPresent();
        return Unit.INSTANCE;
    }

    public final void invokeIfPresent() {
        Function0<Unit> actionHandler = this.callback;
        // A null handler makes invoke a no-op instead of throwing.
        if (actionHandler != null) {
            actionHandler.invoke();
        }
    }
}
