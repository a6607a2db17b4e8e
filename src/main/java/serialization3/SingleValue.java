package serialization3;

import w3.w_2;

public final class SingleValue {
    public final String value;
    /**
     * Base-36 text of 0, which is "0", used as the key for value.
     */
    public static final String VALUE_FIELD_KEY = Integer.toString(0, 36);

    static {
        // Reads w_2.a so that its class is initialized here.
        String loaded = w_2.a;
    }

    public SingleValue(String value) {
        this.value = value;
    }
}
