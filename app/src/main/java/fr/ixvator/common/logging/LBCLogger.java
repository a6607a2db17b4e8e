package fr.ixvator.common.logging;

import androidx.annotation.Nullable;

import fr.ixvator.logger.Logger;
import fr.ixvator.logger.LoggerContract;

/**
 * Static entry to the app's logger: each call goes to the {@link LoggerContract} in use
 * ({@link fr.ixvator.logger.LBCLogger} once injected). {@link #r(Throwable)} reports a throwable
 * that should not have happened.
 */
public final class LBCLogger {

    private LBCLogger() {
        throw new UnsupportedOperationException();
    }

    private static LoggerContract logger() {
        return Logger.getLogger();
    }

    public static void v(String message, Object... args) {
        logger().v(message, args);
    }

    public static void d(String message, Object... args) {
        logger().d(message, args);
    }

    public static void d(Throwable throwable, String message, Object... args) {
        logger().d(throwable, message, args);
    }

    public static void d(Throwable throwable) {
        logger().d(throwable);
    }

    public static void i(String message, Object... args) {
        logger().i(message, args);
    }

    public static void i(Throwable throwable, String message, Object... args) {
        logger().i(throwable, message, args);
    }

    public static void w(String message, Object... args) {
        logger().w(message, args);
    }

    public static void w(Throwable throwable, String message, Object... args) {
        logger().w(throwable, message, args);
    }

    public static void e(String message, Object... args) {
        logger().e(message, args);
    }

    public static void e(Throwable throwable, @Nullable String message, Object... args) {
        logger().e(throwable, message, args);
    }

    public static void e(Throwable throwable) {
        logger().e(throwable);
    }

    /** Reports a throwable that should not have happened. */
    public static void r(Throwable throwable) {
        logger().r(throwable);
    }

    /** Logs the message with the throwable, then reports the throwable as {@link #r(Throwable)} does. */
    public static void r(Throwable throwable, String message) {
        logger().e(throwable, message);
        logger().r(throwable);
    }

    /** An error that the app reports through {@link #r(Throwable)}. */
    public static class CustomLBCLoggerException extends RuntimeException {

        public CustomLBCLoggerException(String message) {
            super(message);
        }

        public CustomLBCLoggerException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
