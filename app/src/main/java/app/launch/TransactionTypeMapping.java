/*
 * Table built once at class load that turns an app.payment9 PaymentMode ordinal into a switch case
 * number.
 */
package app.launch;

import app.payment9.PaymentMode;


public abstract class TransactionTypeMapping {
    // Maps each constant's ordinal to its case index in switch statements.
    public static final int[] $SwitchMap$transaction$TransactionType;

    static {
        // TRANSACTION gets 1, TAKEOUT 2, TAKEOUT_AND_TRANSACTION 3 and UNKNOWN 4; other constants
        // stay 0, as does one that raises NoSuchFieldError at run time.
        int[] is = new int[PaymentMode.values().length];
        try {
            is[PaymentMode.TRANSACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMode.TAKEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMode.TAKEOUT_AND_TRANSACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMode.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$transaction$TransactionType = is;
    }
}
