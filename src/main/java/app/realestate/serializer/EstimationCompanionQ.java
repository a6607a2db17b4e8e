/*
 * Returns the shared SurroundingProsResponseSerializer singleton as this type's KSerializer.
 */
package app.realestate.serializer;

import kotlinx.serialization.KSerializer;

public final class EstimationCompanionQ {
    public final KSerializer serializer() {
        return SurroundingProsResponseSerializer.INSTANCE;
    }
}
