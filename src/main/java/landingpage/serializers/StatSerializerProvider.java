/*
 * serializer() returns ImageCarrouselEntitySerializer.INSTANCE for image carousel entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class StatSerializerProvider {

    public final KSerializer serializer() {
        return ImageCarrouselEntitySerializer.INSTANCE;
    }
}
