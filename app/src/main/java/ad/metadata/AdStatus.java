package ad.metadata;

import annotations.EnumEntryMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Represents the status of an ad.
 */
public enum AdStatus {
    /**
     * Represents an active ad.
     */
    Active,
    /**
     * Represents an inactive ad.
     */
    Inactive,
    /**
     * Represents a paused ad.
     */
    Paused,
    /**
     * Represents a refused ad.
     */
    Refused,
    /**
     * Represents a deleted ad.
     */
    Deleted,
    /**
     * Represents an ad with unknown variants.
     */
    UnknownVariants,
    /**
     * Represents an out of stock ad.
     */
    OutOfStock,
    /**
     * Represents an ad with an unknown status.
     */
    @EnumEntryMarker
    Unknown;

    /**
     * Entry list built from values() in declaration order, so reordering constants changes the
     * entries' order and ordinals.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
