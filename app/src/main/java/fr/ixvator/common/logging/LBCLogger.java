package fr.ixvator.common.logging;

import androidx.annotation.Nullable;

import timber.log.Timber;

/**
 * The app's logger: each call goes to the Timber trees that the app plants (logcat, the debug
 * log file of {@link FileLoggingTree}). A message with arguments is formatted with them.
 * {@link #r(Throwable)} reports a throwable that should not have happened.
 */
public final class LBCLogger {

    private LBCLogger() {
        throw new UnsupportedOperationException();
    }

    public static void v(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable throwable, String message, Object... args) {
        Timber.d(throwable, message, args);
    }

    public static void d(Throwable throwable) {
        Timber.d(throwable);
    }

    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void w(Throwable throwable, String message, Object... args) {
        Timber.w(throwable, message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable throwable, @Nullable String message, Object... args) {
        Timber.e(throwable, message, args);
    }

    public static void e(Throwable throwable) {
        Timber.e(throwable);
    }

    /** Reports a throwable that should not have happened. */
    public static void r(Throwable throwable) {
        Timber.e(throwable);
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
