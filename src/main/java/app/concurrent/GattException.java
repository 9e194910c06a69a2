package app.concurrent;

import java.io.IOException;

/**
 * Being an IOException, this is checked, and handlers for general I/O failures also catch it;
 * message and cause go to IOException unchanged.
 */
public class GattException extends IOException {

    /**
     * Creates a GattException whilst providing an exception message
     * <p>and the cause.</p>
     *
     * @param message - the detail message (which is saved for later retrieval
     *                by the {@link #getMessage()} method).
     * @param cause   - the cause (which is saved for later retrieval by the
     *                {@link #getCause()} method).  (A <tt>null</tt> value is
     *                permitted, and indicates that the cause is nonexistent or
     *                unknown.)
     */
    public GattException(String message, Throwable cause) {
        super(message, cause);
    }
}
