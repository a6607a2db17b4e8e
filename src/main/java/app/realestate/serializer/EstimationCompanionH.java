/*
 * Returns the shared ProEstimationRequestSerializer singleton as this type's KSerializer.
 */
package app.realestate.serializer;

import kotlinx.serialization.KSerializer;

public final class EstimationCompanionH {
    public final KSerializer serializer() {
        return ProEstimationRequestSerializer.INSTANCE;
    }
}
