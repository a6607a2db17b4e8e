/*
 * Two kinds of energy report, DPE and GES, with a cached entries list.
 */
package app.energy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum EnergyReportType {
    DPE,
    GES;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    EnergyReportType() {}
}
