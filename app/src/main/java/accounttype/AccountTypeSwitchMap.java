/*
 * Maps each AccountType ordinal to a small case number, PRO to 1 and PART to 2, so a switch on an
 * AccountType can branch on plain ints.
 */
package accounttype;

import fr.ixvator.core.account.AccountType;

public abstract class AccountTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$account$AccountType;

    static {
        // Sized to all constants, so any ordinal is a valid index; ordinals left unmapped stay 0.
        int[] cases = new int[AccountType.values().length];
        // A constant missing at runtime is simply left unmapped.
        try {
            cases[AccountType.PRO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[AccountType.PART.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$core$account$AccountType = cases;
    }
}
