/*
 * Supplies the SponsoredAdDetailsEntitySerializer singleton as the kotlinx serializer for this
 * type.
 */
package app.serialization7;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
    public final KSerializer serializer() {
        return SponsoredAdDetailsEntitySerializer.INSTANCE;
    }
}
