/*
 * Supplies ImageTextEntitySerializer.INSTANCE through serializer() for image-and-text entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class BadgeSerializerProvider {

    public final KSerializer serializer() {
        return ImageTextEntitySerializer.INSTANCE;
    }
}
