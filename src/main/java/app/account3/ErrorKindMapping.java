/*
 * Builds a table from ErrorKind ordinals to case numbers, INVALID as 1 and TECHNICAL as 2. Other
 * constants keep 0, and a missing constant is skipped through the caught NoSuchFieldError.
 */
package app.account3;

import app.errors.ErrorKind;

// Ordinal lookup table used by switches over ErrorKind.
public abstract class ErrorKindMapping {
    public static final int[] $SwitchMap$app$errors$ErrorKind;

    static {
        int[] is = new int[ErrorKind.values().length];
        try {
            is[ErrorKind.INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ErrorKind.TECHNICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$errors$ErrorKind = is;
    }
}
