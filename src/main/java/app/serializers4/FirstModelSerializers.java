/*
 * Returns the shared FinancierInfoEntitySerializer singleton, typed as a KSerializer.
 */
package app.serializers4;

import kotlinx.serialization.KSerializer;

public final class FirstModelSerializers {

    public final KSerializer serializer() {
        return FinancierInfoEntitySerializer.INSTANCE;
    }
}
