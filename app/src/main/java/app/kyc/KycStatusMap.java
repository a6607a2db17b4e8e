/*
 * Builds, once at class load, a table from ReviewStatus ordinals to switch case numbers: 1 to 4
 * for Valid, Missing, DataReview and Pending. Any other constant keeps 0.
 */
package app.kyc;

import app.profile4.ReviewStatus;


public abstract class KycStatusMap {
    public static final int[] $SwitchMap$verification$ValidationStatus;

    static {
        int[] ordinals = new int[ReviewStatus.values().length];
        // Each assignment is guarded, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[ReviewStatus.Valid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewStatus.Missing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewStatus.DataReview.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReviewStatus.Pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$verification$ValidationStatus = ordinals;
    }
}
