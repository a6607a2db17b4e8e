/*
 * Builds a lookup from PaymentMode ordinal to a case number for switch statements: Escrow maps to
 * 1, Auto to 2, any other constant to 0.
 */
package app.mapping3;

import app.kyc4.PaymentMode;


public abstract class EscrowAutoSwitchMap {
    public static final int[] $SwitchMap$transaction$TransactionType;

    static {
        int[] is = new int[PaymentMode.values().length];
        // NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            is[PaymentMode.Escrow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PaymentMode.Auto.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$transaction$TransactionType = is;
    }
}
