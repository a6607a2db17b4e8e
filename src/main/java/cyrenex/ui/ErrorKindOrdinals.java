/*
 * Maps ErrorType ordinals to switch case numbers once at class load: INVALID to 1, TECHNICAL to 2,
 * and any other constant to 0.
 */
package cyrenex.ui;

import app.accountinfo.action.ErrorType;

public abstract class ErrorKindOrdinals {
    public static final int[] $SwitchMap$app$accountinfo$action$ErrorType;

    static {
        int[] is = new int[ErrorType.values().length];
        try {
            is[ErrorType.INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[ErrorType.TECHNICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$accountinfo$action$ErrorType = is;
    }
}
