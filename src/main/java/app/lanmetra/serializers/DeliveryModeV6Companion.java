/*
 * Returns DeliveryModeV6Serializer.INSTANCE from the entities package as a kotlinx KSerializer.
 */
package app.lanmetra.serializers;

import kotlinx.serialization.KSerializer;

public final class DeliveryModeV6Companion {
    public final KSerializer serializer() {
        return fr.ixvator.repositories.lanmetra.entities.DeliveryModeV6Serializer.INSTANCE;
    }
}
