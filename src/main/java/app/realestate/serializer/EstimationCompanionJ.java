/*
 * Returns the shared ProRequestSerializer singleton as this type's KSerializer.
 */
package app.realestate.serializer;

import kotlinx.serialization.KSerializer;

public final class EstimationCompanionJ {
    public final KSerializer serializer() {
        return ProRequestSerializer.INSTANCE;
    }
}
