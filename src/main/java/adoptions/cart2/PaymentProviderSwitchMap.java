/*
 * Fills two tables once, at class load, that map each PaymentSource or PaymentScope ordinal to a
 * fixed case number starting at 1, so a switch can branch on a plain int. OutOfBundle is 1 in both
 * tables. Any slot left unset stays 0, the array default.
 */
package adoptions.cart2;

import payment.PaymentScope;
import payment.PaymentSource;

public abstract class PaymentProviderSwitchMap {

    public static final int[] $SwitchMap$payment$PaymentSource;
    public static final int[] $SwitchMap$payment$PaymentScope;

    static {
        int[] iArr = new int[PaymentSource.values().length];
        // Each store has its own try, so a constant absent at run time throws NoSuchFieldError and
        // leaves only its own slot at 0.
        try {
            iArr[PaymentSource.OutOfBundle.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentSource.OutOfSubscriptionQuotaOverflow.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PaymentSource.OutOfSubscriptionQuotaNotIncluded.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PaymentSource.PaymentProvider.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$payment$PaymentSource = iArr;
        int[] iArr2 = new int[PaymentScope.values().length];
        try {
            iArr2[PaymentScope.OutOfBundle.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[PaymentScope.OutOfSubscription.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$payment$PaymentScope = iArr2;
    }
}
