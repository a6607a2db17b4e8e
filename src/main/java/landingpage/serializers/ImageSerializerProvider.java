/*
 * serializer() gives ContentTrackingEntitySerializer.INSTANCE for content tracking entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class ImageSerializerProvider {

    public final KSerializer serializer() {
        return ContentTrackingEntitySerializer.INSTANCE;
    }
}
