/*
 * serializer() yields EditoContentEntitySerializer.INSTANCE for edito content entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class CardSerializerProvider {

    public final KSerializer serializer() {
        return EditoContentEntitySerializer.INSTANCE;
    }
}
