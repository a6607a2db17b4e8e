/*
 * Fills two tables once, at class load, that turn a PaymentMethod or UserJourney ordinal into a
 * fixed case number: Card 1, Paypal 2, Unknown 3, and INSERTION, EDITION, PROLONG, AD_ACTION as 1
 * to 4.
 */
package adoptions.cart2;

import fr.ixvator.libraries.dalrotix.core.UserJourney;

import payment.PaymentMethod;

public abstract class UserJourneySwitchMap {

    public static final int[] $SwitchMap$payment$PaymentMethod;
    public static final int[] $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney;

    static {
        int[] iArr = new int[PaymentMethod.values().length];
        try {
            iArr[PaymentMethod.Card.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentMethod.Paypal.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PaymentMethod.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$payment$PaymentMethod = iArr;
        // Sized from values(), so every ordinal is a valid index. A journey not listed, or one
        // missing at run time and caught as NoSuchFieldError, keeps 0.
        int[] iArr2 = new int[UserJourney.values().length];
        try {
            iArr2[UserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[UserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[UserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[UserJourney.AD_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney = iArr2;
    }
}
