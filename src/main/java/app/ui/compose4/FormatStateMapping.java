/*
 * Maps ValidationError ordinals to small ints: EMPTY to 1, FORMAT to 2, and every other constant
 * to 0.
 */
package app.ui.compose4;

import validation.ValidationError;

public abstract class FormatStateMapping {
    // Ordinal lookup table used by switches over ValidationError.
    public static final int[] $SwitchMap$validation$ValidationError;

    static {
        int[] iArr = new int[ValidationError.values().length];
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            iArr[ValidationError.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationError.FORMAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$validation$ValidationError = iArr;
    }
}
