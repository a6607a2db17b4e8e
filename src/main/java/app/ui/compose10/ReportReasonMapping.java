package app.ui.compose10;

import app.report.ReportReason;

/**
 * Maps each ReportReason ordinal to a branch number from 1 to 15 for switch statements.
 */
public abstract class ReportReasonMapping {
    // Maps each ReportReason ordinal to its branch index in switch statements.
    public static final int[] SWITCH_MAP;

    static {
        // Sized from the live enum, so any constant not listed below keeps 0, which matches no
        // numbered branch.
        int[] map = new int[ReportReason.values().length];
        try {
            // Each assignment has its own guard, so a missing constant skips only its own slot and
            // the rest still fill in.
            map[ReportReason.CONTAINS_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.NOT_SAFE_FOR_WORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.RELIGION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.ARMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.ALCOHOL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.DRUGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.WEARING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.DEATH_THREAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.POLITICAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.COSMETIC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.CHILD_ABUSE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.PROSTITUTION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.ANIMAL_ABUSE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.OTHER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportReason.INVALID_FORMAT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
