/*
 * Builds two lookup tables once, at class load, that turn enum constants into fixed small case
 * numbers that do not depend on declaration order. Each array is indexed by ordinal():
 * DepositUserJourney maps to 1–3 and ReportSection to 1–10, and any ordinal that gets no
 * assignment stays 0.
 */
package app.report;

import app.alerts.ReportSection;


import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public abstract class DepositEnumMappings {
    /**
     * Sized to DepositUserJourney.values().length; for example, the slot at EDITION's ordinal
     * holds 2.
     */
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;
    /**
     * Indexed by ReportSection ordinals; for example, Entities maps to 4 and Unknown to 10.
     */
    public static final int[] $SwitchMap$depositmodels$DepositSection;

    static {
        int[] journeyMap = new int[DepositUserJourney.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // throws NoSuchFieldError for that entry only. That entry is skipped and left at 0, while
        // the rest still fill in.
        try {
            journeyMap[DepositUserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            journeyMap[DepositUserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            journeyMap[DepositUserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney = journeyMap;
        int[] sectionMap = new int[ReportSection.values().length];
        try {
            sectionMap[ReportSection.Root.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[ReportSection.Attributes.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[ReportSection.ExtendedAttributes.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[ReportSection.Entities.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[ReportSection.HistoryReport.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[ReportSection.ProShipping.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[ReportSection.VehicleAoId.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[ReportSection.VehicleP2P.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[ReportSection.None.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            sectionMap[ReportSection.Unknown.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$depositmodels$DepositSection = sectionMap;
    }
}
