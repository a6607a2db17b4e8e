/*
 * Supplies the Reference singleton as this type's KSerializer.
 */
package app.payment.serializers;

import kotlinx.serialization.KSerializer;

public final class CardRefSerializer {
    public final KSerializer serializer() {
        return Reference.INSTANCE;
    }
}
