/*
 * Returns the shared FinancingSellerAllowedEntitySerializer singleton, typed as a KSerializer.
 */
package app.serializers4;

import kotlinx.serialization.KSerializer;

public final class FourthModelSerializers {

    public final KSerializer serializer() {
        return FinancingSellerAllowedEntitySerializer.INSTANCE;
    }
}
