/*
 * Array indexed by PaymentMode ordinal that maps Escrow to 1 and Auto to 2; any other constant's
 * slot stays 0.
 */
package app.coroutines12;

import app.kyc4.PaymentMode;

public abstract class PaymentModeSwitchMap {
    public static final int[] $SwitchMap$app$payment$PaymentMode;

    static {
        int[] cases = new int[PaymentMode.values().length];
        try {
            cases[PaymentMode.Escrow.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[PaymentMode.Auto.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$payment$PaymentMode = cases;
    }
}
