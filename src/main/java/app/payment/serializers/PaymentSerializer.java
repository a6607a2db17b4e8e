/*
 * Supplies the PaymentGeneratedSerializer singleton as this type's KSerializer.
 */
package app.payment.serializers;

import kotlinx.serialization.KSerializer;

public final class PaymentSerializer {
    public final KSerializer serializer() {
        return PaymentGeneratedSerializer.INSTANCE;
    }
}
