/*
 * Returns the shared SurroundingProResponseSerializer singleton as this type's KSerializer.
 */
package app.realestate.serializer;

import kotlinx.serialization.KSerializer;

public final class EstimationCompanionN {
    public final KSerializer serializer() {
        return SurroundingProResponseSerializer.INSTANCE;
    }
}
