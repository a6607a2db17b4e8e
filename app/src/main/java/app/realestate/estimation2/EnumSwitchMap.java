/*
 * Builds two lookup tables once, in the static initializer on first use of the class, that turn a
 * SortType or OldAdType ordinal into a fixed case number for a switch. Each table is sized to the
 * enum's constant count at run time. Each assignment sits in its own try, so a constant that is
 * absent at run time throws a NoSuchFieldError that is swallowed. That leaves its slot at 0 while
 * the other slots still fill.
 */
package app.realestate.estimation2;

import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.search.SortType;

/**
 * Maps enum ordinals to case numbers starting at 1, so a switch does not depend on the order of
 * the constants.
 */
public abstract class EnumSwitchMap {
    /**
     * Case numbers run 1 to 6 in the order assigned below, so SORT_BY_RELEVANCE maps to 5 whatever
     * its ordinal.
     */
    public static final int[] $SwitchMap$fr$ixvator$core$search$SortType;
    /**
     * Case numbers 1 to 4 go to APPLICATION, LET, RENT and OFFER; any other OldAdType constant
     * reads 0.
     */
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        // Ordinals without an entry keep the value 0, which matches no case.
        int[] sortTypeCases = new int[SortType.values().length];
        try {
            sortTypeCases[SortType.SORT_BY_DATE_DESCENDANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortTypeCases[SortType.SORT_BY_DATE_ASCENDANT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortTypeCases[SortType.SORT_BY_PRICE_ASCENDANT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortTypeCases[SortType.SORT_BY_PRICE_DESCENDANT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortTypeCases[SortType.SORT_BY_RELEVANCE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortTypeCases[SortType.SORT_BY_DISTANCE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$core$search$SortType = sortTypeCases;
        // Same pattern as above, applied to OldAdType.
        int[] oldAdTypeCases = new int[OldAdType.values().length];
        try {
            oldAdTypeCases[OldAdType.APPLICATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            oldAdTypeCases[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            oldAdTypeCases[OldAdType.RENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            oldAdTypeCases[OldAdType.OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$core$references$OldAdType = oldAdTypeCases;
    }
}
