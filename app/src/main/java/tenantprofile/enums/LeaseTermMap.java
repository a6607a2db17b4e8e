/*
 * Maps each LeaseTerm ordinal to case number 1, 2 or 3 at class load, so a switch can use numbers
 * that stay the same if the enum is reordered. A constant missing at runtime is skipped and its
 * slot stays 0.
 */
package tenantprofile.enums;

import fr.ixvator.libraries.dralatra.model.LeaseTerm;

public abstract class LeaseTermMap {

    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$LeaseTerm;

    static {
        int[] map = new int[LeaseTerm.values().length];
        try {
            map[LeaseTerm.LESS_THAN_A_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LeaseTerm.BETWEEN_1_TO_3_YEARS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LeaseTerm.MORE_THAN_3_YEARS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dralatra$model$LeaseTerm = map;
    }

}
