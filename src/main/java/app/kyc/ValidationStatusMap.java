/*
 * Builds at class load a table from ValidationStatus ordinals to switch case numbers: 1, 2 and 3
 * for Valid, Missing and DataReview. Any other constant maps to 0.
 */
package app.kyc;

import verification.ValidationStatus;

public abstract class ValidationStatusMap {
    public static final int[] $SwitchMap$verification$ValidationStatus;

    static {
        int[] ordinals = new int[ValidationStatus.values().length];
        // The guard stops a constant absent at run time from failing class initialization; its
        // slot simply stays 0.
        try {
            ordinals[ValidationStatus.Valid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ValidationStatus.Missing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ValidationStatus.DataReview.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$verification$ValidationStatus = ordinals;
    }
}
