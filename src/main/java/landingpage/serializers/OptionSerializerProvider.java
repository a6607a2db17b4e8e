/*
 * serializer() returns LinkEntitySerializer.INSTANCE, the link entity serializer, on each call.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class OptionSerializerProvider {

    public final KSerializer serializer() {
        return LinkEntitySerializer.INSTANCE;
    }
}
