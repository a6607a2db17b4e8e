/*
 * Returns ImageWithRulesSerializer.INSTANCE from serializer() for images that carry rules.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class HeroSerializerProvider {

    public final KSerializer serializer() {
        return ImageWithRulesSerializer.INSTANCE;
    }
}
