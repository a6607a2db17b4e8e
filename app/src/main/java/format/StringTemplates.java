package format;

/**
 * String template helper of the decompiled toString methods: the value goes between prefix and suffix.
 */
public final class StringTemplates {

    private StringTemplates() {
    }

    /**
     * Renders prefix, value, suffix, e.g. "DonationShipping(showSecurePayment=true)".
     */
    public static String concat(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }
}
