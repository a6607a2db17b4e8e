/*
 * Maps each AccountType ordinal to a case number for switching on it: PRO gives 1, PART gives 2,
 * and any other type keeps 0.
 */
package app.authent.twofactor;

import fr.ixvator.core.account.AccountType;

public abstract class AccountTypeOrdinalMap {
    public static final int[] $SwitchMap$fr$ixvator$core$account$AccountType;

    static {
        int[] ordinals = new int[AccountType.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that entry at
        // 0.
        try {
            ordinals[AccountType.PRO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.PART.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$account$AccountType = ordinals;
    }
}
