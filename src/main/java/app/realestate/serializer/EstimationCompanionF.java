/*
 * Returns the shared PriceRangeResponseSerializer singleton as this type's KSerializer.
 */
package app.realestate.serializer;

import kotlinx.serialization.KSerializer;

public final class EstimationCompanionF {
    public final KSerializer serializer() {
        return PriceRangeResponseSerializer.INSTANCE;
    }
}
