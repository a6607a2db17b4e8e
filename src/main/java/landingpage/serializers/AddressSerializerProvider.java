/*
 * serializer() returns RichTextEntitySerializer.INSTANCE for rich text entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class AddressSerializerProvider {

    public final KSerializer serializer() {
        return RichTextEntitySerializer.INSTANCE;
    }
}
