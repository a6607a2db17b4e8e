/*
 * Maps each AccountType ordinal to a switch label, Private to 1 and Pro to 2; a constant missing
 * at runtime is caught and leaves its slot 0.
 */
package app.switchmap;

import accounts.AccountType;

public abstract class AccountTypeSwitchMap {
    public static final int[] $SwitchMap$accounts$AccountType;

    static {
        int[] iArr = new int[AccountType.values().length];
        try {
            iArr[AccountType.Private.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AccountType.Pro.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$accounts$AccountType = iArr;
    }
}
