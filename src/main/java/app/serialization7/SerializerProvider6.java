/*
 * Supplies the static serializer field of SponsoredAdSettingEntitySerializer as the kotlinx
 * serializer for this type.
 */
package app.serialization7;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    public final KSerializer serializer() {
        return SponsoredAdSettingEntitySerializer.serializer;
    }
}
