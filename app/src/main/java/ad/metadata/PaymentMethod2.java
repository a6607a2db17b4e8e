package ad.metadata;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enum representing the different payment methods.
 */
public enum PaymentMethod2 {
    /**
     * Payment method representing credit cards.
     */
    CREDIT_CARD("credit_card"),

    /**
     * Payment method representing wire transfers.
     */
    WIRE_TRANSFER("wire_transfer");

    /**
     * Built from values() once, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Lowercase key returned by getKey, not the constant name.
     */
    private final String key;

    PaymentMethod2(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return key;
    }
}
