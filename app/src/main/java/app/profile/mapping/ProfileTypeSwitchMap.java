/*
 * Builds a table from AccountType2 ordinals to switch case numbers, PROFILE 1, MESSAGING 2,
 * COMPANY 3, with each store guarded so a constant missing at run time leaves its slot 0.
 */
package app.profile.mapping;

import app.account.AccountType2;

public abstract class ProfileTypeSwitchMap {
    public static final int[] $SwitchMap$profile$ProfileType;

    static {
        int[] cases = new int[AccountType2.values().length];
        try {
            cases[AccountType2.PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AccountType2.MESSAGING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AccountType2.COMPANY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$profile$ProfileType = cases;
    }
}
