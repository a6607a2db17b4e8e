/*
 * Returns AccordionEntitySerializer.INSTANCE, the accordion entity serializer, from serializer().
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class BannerSerializerProvider {

    public final KSerializer serializer() {
        return AccordionEntitySerializer.INSTANCE;
    }
}
