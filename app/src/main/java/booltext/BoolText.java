package booltext;

/**
 * Text of one boolean field inside a toString: the prefix, the value, then the suffix.
 */
public final class BoolText {

    private BoolText() {
    }

    public static String wrap(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }
}
