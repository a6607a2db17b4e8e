/*
 * Builds, at class initialization, a table mapping ValidationStatus ordinals to case numbers 1
 * through 5, for VALIDATION, DISPUTE, ACTION, WAITING and CANCELED in that order. The slot of any
 * other constant stays 0.
 */
package adtype;

import app.steps.ValidationStatus;

public abstract class ValidationBadgeMapping {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$app$steps$ValidationStatus;

    static {
        int[] is = new int[ValidationStatus.values().length];
        // A NoSuchFieldError from a constant absent at run time is caught, leaving only that slot
        // at 0.
        try {
            is[ValidationStatus.VALIDATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValidationStatus.DISPUTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValidationStatus.ACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValidationStatus.WAITING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValidationStatus.CANCELED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$steps$ValidationStatus = is;
    }
}
