/*
 * Process-wide holder of the active logger, which starts as NoOpLogger; volatile makes each
 * reassignment visible to every thread.
 */
package app.logging;

public final class Logging {
    public static final Logging INSTANCE = new Logging();
    public static volatile Logger2 logger = NoOpLogger.INSTANCE;

    public static Logger2 getLogger() {
        return logger;
    }
}
