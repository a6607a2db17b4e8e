/*
 * Builds a lookup from each SecurityNorlalioStatus ordinal to a switch case number, so a switch on
 * that enum can index this array instead of comparing constants.
 */
package fr.ixvator.features.braladex;

/**
 * Ordinal lookup table for switches over the security norlalio status.
 */
public abstract class SecurityNorlalioStatusSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$braladex$BralaDexDashboardState$SecurityNorlalioStatus;

    static {
        int[] table = new int[BralaDexDashboardState.SecurityNorlalioStatus.values().length];
        try {
            // Unknown maps to case 1 and every other status keeps 0. If that constant is missing
            // at run time, the NoSuchFieldError is caught, the entry is skipped and class
            // initialisation still succeeds.
            table[BralaDexDashboardState.SecurityNorlalioStatus.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$braladex$BralaDexDashboardState$SecurityNorlalioStatus = table;
    }
}
