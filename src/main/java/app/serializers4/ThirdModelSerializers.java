/*
 * Returns the shared FinancierRateEntitySerializer singleton, typed as a KSerializer.
 */
package app.serializers4;

import kotlinx.serialization.KSerializer;

public final class ThirdModelSerializers {

    public final KSerializer serializer() {
        return FinancierRateEntitySerializer.INSTANCE;
    }
}
