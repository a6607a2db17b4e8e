/*
 * Fills three ordinal-indexed tables at class load, one for FiatActivationMethod, one for
 * BillableActivationMethodResponse and one for AdOptionPaymentMethod, so code switching on those
 * enums can look up a 1-based case number by ordinal. Each table is sized from its enum's
 * values(). A constant that is unlisted, or missing at run time so that reading it throws
 * NoSuchFieldError, keeps slot value 0 while the class still finishes loading.
 */
package adoption;

import fr.ixvator.repositories.adoptions.cart.entity.BillableActivationMethodResponse;
import fr.ixvator.repositories.adoptions.cart.entity.FiatActivationMethod;
import fr.ixvator.repositories.adoptions.common.AdOptionPaymentMethod;

// Ordinal lookup tables for switches over the activation and payment method enums.
public abstract class FiatActivationSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$adoptions$cart$entity$FiatActivationMethod;
    public static final int[] $SwitchMap$fr$ixvator$repositories$adoptions$cart$entity$BillableActivationMethodResponse;
    public static final int[] $SwitchMap$fr$ixvator$repositories$adoptions$common$AdOptionPaymentMethod;

    static {
        // Four cases: OutOfBundle 1, OutOfSubscriptionQuotaOverflow 2,
        // OutOfSubscriptionQuotaNotIncluded 3, PaymentProvider 4.
        int[] fiatMethods = new int[FiatActivationMethod.values().length];
        try {
            fiatMethods[FiatActivationMethod.OutOfBundle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiatMethods[FiatActivationMethod.OutOfSubscriptionQuotaOverflow.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiatMethods[FiatActivationMethod.OutOfSubscriptionQuotaNotIncluded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiatMethods[FiatActivationMethod.PaymentProvider.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$adoptions$cart$entity$FiatActivationMethod = fiatMethods;
        // Two cases only, OutOfBundle 1 and OutOfSubscription 2; any other constant of this enum
        // maps to 0.
        int[] billableMethods = new int[BillableActivationMethodResponse.values().length];
        try {
            billableMethods[BillableActivationMethodResponse.OutOfBundle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            billableMethods[BillableActivationMethodResponse.OutOfSubscription.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$adoptions$cart$entity$BillableActivationMethodResponse = billableMethods;
        // CARD 1, PAYPAL 2, UNKNOWN 3; the table is published only after all three slots are set.
        int[] paymentMethods = new int[AdOptionPaymentMethod.values().length];
        try {
            paymentMethods[AdOptionPaymentMethod.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethods[AdOptionPaymentMethod.PAYPAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethods[AdOptionPaymentMethod.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$adoptions$common$AdOptionPaymentMethod = paymentMethods;
    }
}
