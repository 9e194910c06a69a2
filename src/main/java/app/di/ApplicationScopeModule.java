package app.di;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationScopeModule implements sd.a_2 {
    /**
     * Static so callers need no module instance; the result passes through kd.c_2.c.
     */
    public static CoroutineScope provideApplicationScope() {
        return kd.c_2.c(AppModule.Companion.provideApplicationScope());
    }
}
