package app.search.filters3;

import fr.ixvator.core.references.OldAdType;

/**
 * Maps ad types to dense switch labels 1 to 4; unlisted types stay 0, which selects the default
 * branch.
 */
public abstract class AdTypeMapping {
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        int[] iArr = new int[OldAdType.values().length];
        try {
            iArr[OldAdType.RENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OldAdType.APPLICATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[OldAdType.OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$fr$ixvator$core$references$OldAdType = iArr;
    }
}
