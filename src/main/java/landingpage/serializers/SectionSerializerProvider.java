/*
 * Gives ButtonEntitySerializer.INSTANCE through serializer() for button entities on landing pages.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class SectionSerializerProvider {

    public final KSerializer serializer() {
        return ButtonEntitySerializer.INSTANCE;
    }
}
