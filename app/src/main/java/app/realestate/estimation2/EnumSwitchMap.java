package app.realestate.estimation2;

import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.search.SortType;

/**
 * Maps enum ordinals to case numbers starting at 1, so a switch does not depend on the order of
 * the constants.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$search$SortType;
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        // Ordinals without an entry keep the value 0, which matches no case.
        int[] iArr2 = new int[SortType.values().length];
        try {
            iArr2[SortType.SORT_BY_DATE_DESCENDANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[SortType.SORT_BY_DATE_ASCENDANT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[SortType.SORT_BY_PRICE_ASCENDANT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[SortType.SORT_BY_PRICE_DESCENDANT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[SortType.SORT_BY_RELEVANCE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[SortType.SORT_BY_DISTANCE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$fr$ixvator$core$search$SortType = iArr2;
        // Same pattern as above, applied to OldAdType.
        int[] iArr3 = new int[OldAdType.values().length];
        try {
            iArr3[OldAdType.APPLICATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[OldAdType.RENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[OldAdType.OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$fr$ixvator$core$references$OldAdType = iArr3;
    }
}
