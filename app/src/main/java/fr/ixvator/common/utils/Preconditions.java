package fr.ixvator.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;

/**
 * Utilities for doing simple static validation checks (similar to Guava's Preconditions class).
 */
public final class Preconditions {

    private Preconditions() {
        throw new UnsupportedOperationException();
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into "null" rather than failing.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * Check that a field is not {@code null}, throwing an exception if it is so.
     *
     * @param value     The field to check
     * @param fieldName The field name
     * @throws IllegalArgumentException if the value parameter is {@code null}
     */
    public static void checkMandatoryField(@Nullable final Object value,
            @NonNull final String fieldName) {
        // The exception is logged before it is thrown, so the report is recorded even if a caller
        // catches it.
        if (value == null) {
            final String message =
                    "Unexpected null value for mandatory field: " + fieldName;
            final IllegalArgumentException exception = new IllegalArgumentException(message);
            LBCLogger.r(exception, message);

            throw exception;
        }
    }
}
