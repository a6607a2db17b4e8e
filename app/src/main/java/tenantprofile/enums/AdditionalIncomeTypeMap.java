/*
 * Builds a table once, at class load, that maps each AdditionalIncomeType ordinal to a fixed case
 * number from 1 to 5, so a switch can branch on numbers that stay the same if the enum is
 * reordered. Each entry is set in its own try block, so a constant missing at runtime only leaves
 * its slot at 0 and class loading still succeeds.
 */
package tenantprofile.enums;

import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType;

public abstract class AdditionalIncomeTypeMap {

    public static final int[] $SwitchMap$fr$ixvator$libraries$dralatra$model$AdditionalIncomeType;

    static {
        // Sized by the runtime constant count, so every ordinal has a slot, and any ordinal not
        // set below stays 0.
        int[] map = new int[AdditionalIncomeType.values().length];
        try {
            map[AdditionalIncomeType.NO_ADDITIONAL_INCOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdditionalIncomeType.SOCIAL_WELFARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdditionalIncomeType.ALIMONY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdditionalIncomeType.GRANT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dralatra$model$AdditionalIncomeType = map;
    }

}
