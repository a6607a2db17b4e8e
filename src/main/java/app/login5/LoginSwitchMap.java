/*
 * Builds two tables indexed by enum ordinal that give case numbers. For AccountProvider, only
 * Google is mapped, to 1, so every other provider reads 0. For LoginRequirement, OTP_REQUIRED is
 * 1, PASSWORD_REQUIRED is 2 and NO_ACCOUNT is 3.
 */
package app.login5;

import app.billing.providers.AccountProvider;

import auth.LoginRequirement;

public abstract class LoginSwitchMap {
    public static final int[] $SwitchMap$app$billing$providers$AccountProvider;
    public static final int[] $SwitchMap$auth$LoginRequirement;

    static {
        int[] is = new int[AccountProvider.values().length];
        try {
            is[AccountProvider.Google.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$billing$providers$AccountProvider = is;
        int[] is1 = new int[LoginRequirement.values().length];
        try {
            is1[LoginRequirement.OTP_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[LoginRequirement.PASSWORD_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[LoginRequirement.NO_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$auth$LoginRequirement = is1;
    }
}
