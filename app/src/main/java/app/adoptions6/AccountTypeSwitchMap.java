/*
 * Builds an array indexed by AccountType ordinal that maps PART to 1 and PRO to 2; other
 * constants, or ones missing at run time, stay 0.
 */
package app.adoptions6;

import fr.ixvator.core.account.AccountType;

public abstract class AccountTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$account$AccountType;

    static {
        int[] switchMap = new int[AccountType.values().length];
        try {
            switchMap[AccountType.PART.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AccountType.PRO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$ixvator$core$account$AccountType = switchMap;
    }
}
