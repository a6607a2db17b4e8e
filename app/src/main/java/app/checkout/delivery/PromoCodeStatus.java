/*
 * Enumerates promo code states, each paired with a lowercase string id that getId returns, and
 * keeps an entries list for iteration.
 */
package app.checkout.delivery;

import kotlin.enums.EnumEntriesKt;

public enum PromoCodeStatus {
    NONE("none"),
    APPLIED("applied"),
    ERROR("error"),
    INVALID_CODE("invalid_code");

    /**
     * Holds an instance of the empty nested ModelIdLookup class, so it adds no lookup behavior.
     */
    public static final ModelIdLookup Companion = new ModelIdLookup();
    private final String id;
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PromoCodeStatus(String id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public static final class ModelIdLookup {
    }
}
