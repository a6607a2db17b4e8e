/*
 * Enum of ten sections, including None and Unknown, listed by getEntries.
 */
package app.alerts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportSection {
    Attributes,
    Entities,
    ExtendedAttributes,
    HistoryReport,
    None,
    ProShipping,
    Root,
    Unknown,
    VehicleAoId,
    VehicleP2P;

    private static final EnumEntries<ReportSection> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same list on every call, built once from values().
     */
    public static EnumEntries<ReportSection> getEntries() {
        return entries;
    }
}
