/*
 * Builds two ordinal-indexed tables in one static initializer, one for OldAdType with four cases
 * and one for RealEstateType with three, each numbering its constants from 1 in the order listed.
 */
package ad.analytics;

import fr.ixvator.core.references.OldAdType;
import realestate.RealEstateType;

public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;
    public static final int[] $SwitchMap$realestate$RealEstateType;

    // Maps enum ordinals to switch case indices
    static {
        // Example: if LET had ordinal 0, iArr[0] would become 2; any constant not assigned, or
        // missing at run time, reads 0.
        int[] iArr = new int[OldAdType.values().length];
        try {
            iArr[OldAdType.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OldAdType.APPLICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OldAdType.RENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$references$OldAdType = iArr;
        // The second table is started only after the first has been stored, and the two share no
        // entries.
        int[] iArr2 = new int[RealEstateType.values().length];
        try {
            iArr2[RealEstateType.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[RealEstateType.OLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[RealEstateType.VIAGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$realestate$RealEstateType = iArr2;
    }
}
