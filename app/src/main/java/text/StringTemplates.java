package text;

/**
 * String template helper of the decompiled toString methods: the value goes between prefix and suffix.
 */
public final class StringTemplates {

    private StringTemplates() {
    }

    /**
     * Renders prefix, value, suffix, e.g. "Success(adSlotConfigs=[...])".
     */
    public static String wrap(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }
}
