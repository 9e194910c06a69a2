package app.di;

import com.dalridex.common.GlobalErrorHandler;

public final class ErrorHandlerFactory implements sd.a_2 {
    /**
     * Takes no dependencies; the handler comes from AppModule through kd.c_2.c.
     */
    public static GlobalErrorHandler provideErrorHandler() {
        return kd.c_2.c(AppModule.Companion.provideErrorHandler());
    }
}
