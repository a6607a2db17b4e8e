/*
 * Builds, once at class load, an array indexed by PromoCodeStatus ordinal that gives each listed
 * constant a case number from 1 to 4; unlisted constants keep 0.
 */
package app.errors3;

import app.checkout.delivery.PromoCodeStatus;


/**
 * Ordinal lookup table used by switches over {@link PromoCodeStatus}.
 */
public abstract class ErrorCodeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] $EnumSwitchMapping$02 = new int[PromoCodeStatus.values().length];
        try {
            // A constant missing from the enum at run time throws NoSuchFieldError, which is
            // swallowed, so its slot stays 0 while the rest still fill.
            $EnumSwitchMapping$02[PromoCodeStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$02[PromoCodeStatus.APPLIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$02[PromoCodeStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$02[PromoCodeStatus.INVALID_CODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = $EnumSwitchMapping$02;
    }
}
