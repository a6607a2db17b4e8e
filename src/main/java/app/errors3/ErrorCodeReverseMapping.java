/*
 * Builds, at class load, an array from ErrorCode ordinal to case number; any constant not listed,
 * or missing at run time, maps to 0.
 */
package app.errors3;

import app.promo.ErrorCode;

/**
 * Ordinal lookup table used by switches over {@link ErrorCode}.
 */
public abstract class ErrorCodeReverseMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] $EnumSwitchMapping$02 = new int[ErrorCode.values().length];
        try {
            // The numbering differs from the PromoCodeStatus table: here APPLIED is 1 and NONE is
            // 2, so the two tables are not interchangeable.
            $EnumSwitchMapping$02[ErrorCode.APPLIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$02[ErrorCode.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$02[ErrorCode.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$02[ErrorCode.INVALID_CODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = $EnumSwitchMapping$02;
    }
}
