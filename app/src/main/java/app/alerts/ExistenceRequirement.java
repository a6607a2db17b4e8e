/*
 * Enum of three named requirements plus UNKNOWN; entries holds its constants as a read-only list
 * built once from values().
 */
package app.alerts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExistenceRequirement {
    EXISTENCE_REQUIREMENT_CUSTOM_BACKGROUND_REMOVAL,
    EXISTENCE_REQUIREMENT_CUSTOM_PRO_SHIPPING_TYPE_MISSING,
    EXISTENCE_REQUIREMENT_CUSTOM_VEHICLE_HISTORY_REPORT,
    UNKNOWN;

    private static final EnumEntries<ExistenceRequirement> entries = EnumEntriesKt.enumEntries(values());
}
