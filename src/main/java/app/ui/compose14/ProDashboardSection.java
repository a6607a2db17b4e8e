package app.ui.compose14;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Declaration order sets the ordinals, and the ordinal map above depends on them.
 */
public enum ProDashboardSection {
    HostInsurancePromotionBanner,
    HostPremiumPromotionBanner,
    Advices,
    Kpis;

    /**
     * Built once from values() when the class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    ProDashboardSection() {}
}
