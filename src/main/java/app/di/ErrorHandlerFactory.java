/*
 * Supplies the GlobalErrorHandler that AppModule creates, taking no inputs and rejecting a null
 * result.
 */
package app.di;

import dagger.internal.Preconditions;

import com.dalridex.common.GlobalErrorHandler;

public final class ErrorHandlerFactory {
    public static GlobalErrorHandler provideErrorHandler() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createGlobalErrorHandler());
    }
}
