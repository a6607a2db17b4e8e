/*
 * Returns TitleEntitySerializer.INSTANCE from serializer() for title entities on landing pages.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class PaymentSerializerProvider {

    public final KSerializer serializer() {
        return TitleEntitySerializer.INSTANCE;
    }
}
