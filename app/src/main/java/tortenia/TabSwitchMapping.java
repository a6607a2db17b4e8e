/*
 * Fills, once at class load, an array indexed by Tab ordinal with ADS as 1, INFORMATION 2, RATING
 * 3 and PICTURES 4, whatever the ordinals themselves are.
 */
package tortenia;

import fr.ixvator.features.tortenia.ui.Tab;

// Ordinal lookup table for switches over Tab.
public abstract class TabSwitchMapping {

    public static final int[] $SwitchMap$fr$ixvator$features$tortenia$ui$Tab;

    static {
        int[] values = new int[Tab.values().length];
        // A NoSuchFieldError for one constant is swallowed, so the other slots are still filled
        // and that slot stays 0.
        try {
            values[Tab.ADS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[Tab.INFORMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[Tab.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[Tab.PICTURES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$tortenia$ui$Tab = values;
    }

}
