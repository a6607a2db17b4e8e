/*
 * Maps each MovingInDate ordinal to case number 1, 2 or 3 at class load, so a switch can use
 * numbers that stay the same if the enum is reordered. A constant missing at runtime is skipped
 * and its slot stays 0.
 */
package tenantprofile.enums;

import fr.ixvator.libraries.dralatra.model.MovingInDate;

public abstract class MovingInDateMap {

    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$MovingInDate;

    static {
        int[] map = new int[MovingInDate.values().length];
        try {
            map[MovingInDate.ASAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MovingInDate.IN_ABOUT_A_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MovingInDate.MORE_THAN_A_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dralatra$model$MovingInDate = map;
    }

}
