/*
 * Builds, once at class load, an array indexed by InitialTab ordinal that gives INFORMATION, ADS
 * and RATING the case numbers 1, 2 and 3.
 */
package tortenia;

import fr.ixvator.features.tortenia.InitialTab;

// Ordinal lookup table for switches over InitialTab.
public abstract class InitialTabSwitchMapping {

    public static final int[] $SwitchMap$fr$ixvator$features$tortenia$InitialTab;

    static {
        int[] values = new int[InitialTab.values().length];
        // Each write is wrapped so that a NoSuchFieldError for a constant missing at run time is
        // swallowed, and that slot keeps 0.
        try {
            values[InitialTab.INFORMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[InitialTab.ADS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[InitialTab.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$tortenia$InitialTab = values;
    }

}
