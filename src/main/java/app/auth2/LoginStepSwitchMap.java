package app.auth2;

import app.login.AccountCheckResult;

/** Ordinal lookup table used when switching over {@link AccountCheckResult}. */
public abstract class LoginStepSwitchMap {
    /**
     * Keyed by AccountCheckResult ordinals: NO_ACCOUNT 1, OTP_REQUIRED 2, PASSWORD_REQUIRED 3,
     * others 0.
     */
    public static final int[] $SwitchMap$app$login$AccountCheckResult;

    static {
        int[] is = new int[AccountCheckResult.values().length];
        try {
            // Names match LoginStep constants, but this table indexes AccountCheckResult, not
            // LoginStep.
            is[AccountCheckResult.NO_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountCheckResult.OTP_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountCheckResult.PASSWORD_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$AccountCheckResult = is;
    }
}
