package app.coroutines12;

import app.mapping3.InputStatus;


/**
 * Maps EMPTY to 1 and INVALID to 2. Every other ValidationState ordinal stays 0.
 */
public abstract class ValidationStateSwitchMap {
    public static final int[] $SwitchMap$app$validation$ValidationState;

    static {
        int[] iArr = new int[InputStatus.values().length];
        // A constant missing at runtime is skipped, and its slot stays 0.
        try {
            iArr[InputStatus.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[InputStatus.INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$validation$ValidationState = iArr;
    }
}
