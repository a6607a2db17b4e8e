package ad.metadata;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enumeration of the possible mandate type for an estate ad.
 */
public enum MandateType {

    /**
     * Exclusive mandate.
     */
    	EXCLUSIVE("exclusive"),

    /**
     * Semi-exclusive mandate.
     */
    	SEMI_EXCLUSIVE("semi_exclusive"),

    /**
     * Simple mandate.
     */
    	SIMPLE("simple");

    /**
     * Built from values() once, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Wire value per mandate; this class itself exposes no getter for it.
     */
    private final String type;

    MandateType(String type) {
        this.type = type;
    }
}
