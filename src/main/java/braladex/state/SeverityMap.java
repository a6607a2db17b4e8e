/*
 * Lookup table from SecurityLevel ordinals to switch case numbers 1 to 4, with unlisted constants
 * left at 0.
 */
package braladex.state;

import accountsecurity.SecurityLevel;

public abstract class SeverityMap {
    public static final int[] $SwitchMap$accountsecurity$SecurityLevel;

    static {
        int[] is = new int[SecurityLevel.values().length];
        // Case numbers follow the order listed here, not the enum's ordinals, so Low is 1 and
        // Satisfying is 4 whatever their declared positions.
        try {
            is[SecurityLevel.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecurityLevel.Critical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecurityLevel.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SecurityLevel.Satisfying.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$accountsecurity$SecurityLevel = is;
    }
}
