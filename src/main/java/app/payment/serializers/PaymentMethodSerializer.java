/*
 * Supplies the PaymentMethodGeneratedSerializer singleton as this type's KSerializer.
 */
package app.payment.serializers;

import kotlinx.serialization.KSerializer;

public final class PaymentMethodSerializer {
    public final KSerializer serializer() {
        return PaymentMethodGeneratedSerializer.INSTANCE;
    }
}
