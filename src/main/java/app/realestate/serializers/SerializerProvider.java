/*
 * serializer() returns the same ProContractCharacteristicsSerializer singleton on every call.
 */
package app.realestate.serializers;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return ProContractCharacteristicsSerializer.INSTANCE;
    }
}
