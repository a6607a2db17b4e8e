/*
 * When the class loads, this fills an array sized to the current OldAdType constants and indexed
 * by ordinal. OFFER, LET, APPLICATION and RENT get 1 to 4, and other ordinals keep 0. Each store
 * catches NoSuchFieldError, so a constant missing at runtime leaves its slot 0 and does not stop
 * class loading.
 */
package app.search.format;

import fr.ixvator.core.references.OldAdType;

// Maps OldAdType ordinals to switch case labels.
public abstract class OldAdTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        int[] is = new int[OldAdType.values().length];
        try {
            is[OldAdType.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OldAdType.APPLICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OldAdType.RENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$references$OldAdType = is;
    }
}
