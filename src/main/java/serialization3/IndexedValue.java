/*
 * Holds an immutable name and index pair as a KeyedValue, and defines a constant key for each of
 * the two fields.
 */
package serialization3;

import w3.w_2;

public final class IndexedValue implements KeyedValue {
    public final String name;
    public final int index;
    /**
     * In base 36, 0 and 1 become the strings "0" and "1", so the two keys differ.
     */
    public static final String NAME_FIELD_KEY = Integer.toString(0, 36);
    public static final String INDEX_FIELD_KEY = Integer.toString(1, 36);

    static {
        // Reads w_2.a so that its class is initialized here.
        String loaded = w_2.a;
    }

    public IndexedValue(String name, int index) {
        this.name = name;
        this.index = index;

    }
}
