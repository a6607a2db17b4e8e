package strings;

/**
 * String template helper of the decompiled toString methods: the value goes between prefix and suffix.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    /**
     * Renders prefix, value, suffix, e.g. "Finished(partNumber=3)".
     */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
