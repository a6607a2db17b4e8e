/*
 * Supplies CustomerReviewEntitySerializer.INSTANCE via serializer() for customer review entities.
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class LinkSerializerProvider {

    public final KSerializer serializer() {
        return CustomerReviewEntitySerializer.INSTANCE;
    }
}
