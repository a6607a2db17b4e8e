/*
 * Exposes TextEntitySerializer.INSTANCE, the text entity serializer, through serializer().
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class ContactSerializerProvider {

    public final KSerializer serializer() {
        return TextEntitySerializer.INSTANCE;
    }
}
