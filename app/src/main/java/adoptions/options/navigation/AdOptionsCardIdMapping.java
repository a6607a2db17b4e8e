/*
 * Builds a lookup table from AdOptionsCardId ordinals to switch case numbers: Bump 1, TopAd 2,
 * Urgent 3, Vacation 4, Highlight 5. The table is sized by the enum's constant count at run time.
 * A constant that is missing at run time raises NoSuchFieldError, which is caught, so its slot
 * stays 0 like any constant not listed here.
 */
package adoptions.options.navigation;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;

public abstract class AdOptionsCardIdMapping {
    public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId;

    static {
        int[] ordinals = new int[AdOptionsCardId.values().length];
        try {
            ordinals[AdOptionsCardId.Bump.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdOptionsCardId.TopAd.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdOptionsCardId.Urgent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdOptionsCardId.Vacation.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdOptionsCardId.Highlight.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId = ordinals;
    }
}
