/*
 * Lookup table from VerificationStatus ordinals to case numbers, built once at class load: Pending
 * 1, Missing 2, DataReview 3, Valid 4, and 0 for any other constant.
 */
package app.flow.mapping;

import app.domain.verification.VerificationStatus;

public abstract class ValidationStatusSwitchMap {

    public static final int[] $SwitchMap$verification$VerificationStatus;

    static {
        int[] is = new int[VerificationStatus.values().length];
        // Each lookup has its own try. A constant absent at runtime throws NoSuchFieldError and is
        // skipped, and the other lookups still fill their slots.
        try {
            is[VerificationStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationStatus.Missing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationStatus.DataReview.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[VerificationStatus.Valid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$verification$VerificationStatus = is;
    }
}
