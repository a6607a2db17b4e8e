/*
 * Defines three report kinds, also exposed as a Kotlin EnumEntries list in declaration order.
 */
package app.session3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReportType {

    CRASHLYTICS,

    PERFORMANCE,

    MATT_SAYS_HI;

    /**
     * Built once from values() when the class loads.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final EnumEntries<ReportType> entries = EnumEntriesKt.enumEntries(values());
}
