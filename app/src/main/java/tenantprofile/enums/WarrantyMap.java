/*
 * Maps each Warranty ordinal to case number 1 to 4 at class load, in the order BANK,
 * GARANTIE_VISALE, NEXT_OF_KIN, NONE, so a switch can branch on stable numbers. A constant missing
 * at runtime leaves its slot at 0 without failing class loading.
 */
package tenantprofile.enums;

import fr.ixvator.libraries.dralatra.model.Warranty;

public abstract class WarrantyMap {

    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$Warranty;

    static {
        int[] map = new int[Warranty.values().length];
        try {
            map[Warranty.BANK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Warranty.GARANTIE_VISALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Warranty.NEXT_OF_KIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Warranty.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dralatra$model$Warranty = map;
    }

}
