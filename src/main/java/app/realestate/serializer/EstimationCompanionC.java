/*
 * Returns the shared LocationEntitySerializer singleton as this type's KSerializer.
 */
package app.realestate.serializer;

import kotlinx.serialization.KSerializer;

public final class EstimationCompanionC {
    public final KSerializer serializer() {
        return LocationEntitySerializer.INSTANCE;
    }
}
