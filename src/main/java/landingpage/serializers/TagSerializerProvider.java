/*
 * Supplies FaqEntitySerializer.INSTANCE via serializer() for FAQ entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class TagSerializerProvider {

    public final KSerializer serializer() {
        return FaqEntitySerializer.INSTANCE;
    }
}
