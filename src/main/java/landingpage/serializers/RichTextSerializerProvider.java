/*
 * serializer() returns BannerEntitySerializer.INSTANCE, imported from the landing page entities
 * package, for banner entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.landingpage.entities.BannerEntitySerializer;

public final class RichTextSerializerProvider {

    public final KSerializer serializer() {
        return BannerEntitySerializer.INSTANCE;
    }
}
