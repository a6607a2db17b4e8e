/*
 * Returns SubmitCancellationReasonRequestSerializer.INSTANCE as a kotlinx KSerializer whenever its
 * serializer() method is called.
 */
package app.lanmetra.serializers;

import kotlinx.serialization.KSerializer;

public final class SubmitCancellationReasonRequestCompanion {
    public final KSerializer serializer() {
        return SubmitCancellationReasonRequestSerializer.INSTANCE;
    }
}
