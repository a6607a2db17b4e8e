/*
 * Returns the shared StepResponseSerializer instance, typed as a kotlinx KSerializer.
 */
package orders.serializers;

import fr.ixvator.repositories.orders.entities.StepResponseSerializer;

public final class TrackingSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return StepResponseSerializer.INSTANCE;
    }
}
