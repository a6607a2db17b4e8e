/*
 * Maps each LoginStep ordinal to a case number from 1 to 3, so a switch can pick its branch by
 * indexing the table.
 */
package app.auth2;

import app.auth2.LoginStep;

/** Ordinal lookup table used when switching over {@link AccountCheckResult}. */
public abstract class LoginStepSwitchMap {
    public static final int[] $SwitchMap$app$login$AccountCheckResult;

    static {
        // The array is sized from values(), so every ordinal is a valid index, and slots that are
        // never assigned stay 0.
        int[] is = new int[LoginStep.values().length];
        try {
            is[LoginStep.NO_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoginStep.OTP_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoginStep.PASSWORD_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$AccountCheckResult = is;
    }
}
