/*
 * Builds a table once, at class load, from each Tab constant's ordinal to a fixed case number from
 * 1 to 4, so a switch over Tab can branch on stable ints.
 */
package app.selvivio;

import fr.ixvator.features.tortenia.ui.Tab;

/**
 * Maps {@link Tab} constants to switch case indices.
 */
public abstract class TorteniaTabSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$tortenia$ui$Tab;

    static {
        // Sized by the current Tab count, so unlisted constants stay 0; each guarded store leaves
        // its slot 0 if that constant is missing.
        int[] is = new int[Tab.values().length];
        try {
            is[Tab.INFORMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Tab.ADS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Tab.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Tab.PICTURES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$tortenia$ui$Tab = is;
    }
}
