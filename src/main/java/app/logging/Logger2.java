/*
 * Logging contract for level checks and for tagged, lazily built and exception messages; DEFAULT
 * exposes the Logging singleton.
 */
package app.logging;

import kotlin.jvm.functions.Function1;

public interface Logger2 {

    Logging DEFAULT = Logging.INSTANCE;

    boolean isLoggable(LogLevel level);

    void log(LogLevel level, String tag, String message);

    void logException(Throwable th);

    void logLazy(Function1 message);

    void logMessage(String tag, String message);
}
