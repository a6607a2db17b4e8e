/*
 * Builds a table from each PaymentMethodType ordinal to a case number from 1 to 8, so that a
 * switch over the enum can branch on plain ints. The table is filled once, in the static
 * initializer.
 */
package paymentmethod.mapping;

import payment.PaymentMethodType;

public abstract class PaymentMethodTypeMapping {
    public static final int[] $SwitchMap$payment$PaymentMethodType;

    static {
        // The table is sized by values().length, so every ordinal is a valid index. A constant not
        // listed below keeps the default 0.
        int[] iArr = new int[PaymentMethodType.values().length];
        try {
            // A constant missing from the enum at run time raises NoSuchFieldError. The catch
            // skips that one slot and lets the rest of the table still fill.
            iArr[PaymentMethodType.BANK_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentMethodType.CARD_PAYPLUG.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PaymentMethodType.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PaymentMethodType.PAYPAL.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[PaymentMethodType.EWALLET.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[PaymentMethodType.INSTALLMENTS_3X.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[PaymentMethodType.INSTALLMENTS_4X.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            // For example, UNKNOWN's slot gets 8 whatever its ordinal is.
            iArr[PaymentMethodType.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$payment$PaymentMethodType = iArr;
    }
}
