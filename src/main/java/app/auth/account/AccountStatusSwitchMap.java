package app.auth.account;

import fr.ixvator.core.account.AccountStatus;

/**
 * Switch table for account statuses numbered 1 to 3; unlisted statuses stay 0.
 */
public abstract class AccountStatusSwitchMap {
    public static final int[] $SwitchMap$login$AccountStatus;

    static {
        int[] statusMap = new int[AccountStatus.values().length];
        try {
            statusMap[AccountStatus.NO_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AccountStatus.OTP_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AccountStatus.PASSWORD_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$login$AccountStatus = statusMap;
    }
}
