/*
 * serializer() supplies OrderedLinkEntitySerializer.INSTANCE for ordered link entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class PriceSerializerProvider {

    public final KSerializer serializer() {
        return OrderedLinkEntitySerializer.INSTANCE;
    }
}
