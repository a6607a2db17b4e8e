/*
 * Guest categories for a booking, each flagged by whether it needs a price update: adults,
 * children and babies do, and pets do not.
 */
package app.booking3;

import kotlin.enums.EnumEntries;

public enum GuestType {
    ADULTS(true),
    CHILDREN(true),
    BABIES(true),
    PETS(false);

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final boolean requirePriceUpdate;

    GuestType(boolean requirePriceUpdate) {
        this.requirePriceUpdate = requirePriceUpdate;
    }

    public final boolean getRequirePriceUpdate() {
        return requirePriceUpdate;
    }
}
