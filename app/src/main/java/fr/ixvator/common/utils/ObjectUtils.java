/*
 * Turns any object, including null, into a string: null gives the text "null", anything else its
 * toString().
 */
package fr.ixvator.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Utils class for {@link Object}
 */
public final class ObjectUtils {

    public ObjectUtils() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static String toStringHelper(@Nullable final Object object) {
        return object != null ? object.toString() : "null";
    }
}
