/*
 * Exposes the coroutine scope that AppModule creates, turning a null result into an exception
 * through checkNotNullFromProvides.
 */
package app.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationScopeModule {
    public static CoroutineScope provideApplicationScope() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.createScope());
    }
}
