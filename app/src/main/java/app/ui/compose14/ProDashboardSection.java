/*
 * Lists four dashboard sections as enum constants and caches the values() array as an EnumEntries
 * list in $ENTRIES.
 */
package app.ui.compose14;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProDashboardSection {
    HostInsurancePromotionBanner,
    HostPremiumPromotionBanner,
    Advices,
    Kpis;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ProDashboardSection() {}
}
