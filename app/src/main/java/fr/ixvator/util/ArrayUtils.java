/*
 * Null-or-empty test for object arrays; the class cannot be instantiated.
 */
package fr.ixvator.util;

public final class ArrayUtils {

    private ArrayUtils() {
        throw new UnsupportedOperationException();
    }

    public static boolean isEmpty(Object[] value) {
        return value == null || value.length == 0;
    }

}
