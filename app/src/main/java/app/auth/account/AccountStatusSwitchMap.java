/*
 * Builds, once at class initialization, a table from LoginStep ordinals to case numbers that a
 * switch on LoginStep indexes by ordinal.
 */
package app.auth.account;

import app.auth2.LoginStep;

/**
 * Switch table for account statuses numbered 1 to 3; unlisted statuses stay 0.
 */
public abstract class AccountStatusSwitchMap {
    public static final int[] $SwitchMap$login$AccountStatus;

    static {
        int[] statusMap = new int[LoginStep.values().length];
        // Each entry gets its own try, so a constant absent at runtime leaves only its slot at 0.
        try {
            statusMap[LoginStep.NO_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[LoginStep.OTP_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[LoginStep.PASSWORD_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$login$AccountStatus = statusMap;
    }
}
