/*
 * Maps InputStatus ordinals to case numbers: EMPTY 1, INVALID 2, every other status 0; the array
 * length follows InputStatus.values().
 */
package app.coroutines12;

import app.mapping3.InputStatus;


public abstract class ValidationStateSwitchMap {
    public static final int[] $SwitchMap$app$validation$ValidationState;

    static {
        int[] cases = new int[InputStatus.values().length];
        try {
            cases[InputStatus.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[InputStatus.INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$validation$ValidationState = cases;
    }
}
