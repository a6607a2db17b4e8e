/*
 * Same Escrow 1, Auto 2 mapping as PaymentModeSwitchMap, held in its own array, so edits to one
 * never reach the other.
 */
package app.coroutines12;

import app.kyc4.PaymentMode;

public abstract class PaymentModeSwitchMapCopy {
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
