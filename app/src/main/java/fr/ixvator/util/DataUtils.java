/*
 * Replaces null with a default: an empty string for String, and -1 for Integer.
 */
package fr.ixvator.util;

public final class DataUtils {

    private DataUtils() {
        throw new UnsupportedOperationException();
    }

    public static String getStringNotNull(String string) {
        return (string == null) ? "" : string;
    }

    public static Integer getIntegerNotNull(Integer integer) {
        return (integer != null) ? integer : -1;
    }
}
