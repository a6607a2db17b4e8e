package ad.metadata;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Is the property old or new?
 */
public enum PropertyAge {

    /**
     * New property.
     */
    NEW("new"),

    /**
     * Old property.
     */
    OLD("old"),

    /**
     * Viager property.
     */
    VIAGER("viager");

    /**
     * Built from values() once, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Lowercase wire value returned by getType.
     */
    private final String type;

    PropertyAge(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
