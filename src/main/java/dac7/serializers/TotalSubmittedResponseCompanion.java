/*
 * Returns TotalSubmittedResponseSerializer.INSTANCE as a KSerializer, creating nothing per call.
 */
package dac7.serializers;

import kotlinx.serialization.KSerializer;

public final class TotalSubmittedResponseCompanion {

    public KSerializer serializer() {
        return TotalSubmittedResponseSerializer.INSTANCE;
    }
}
