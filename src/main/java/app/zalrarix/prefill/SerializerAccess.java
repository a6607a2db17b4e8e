/*
 * Returns the shared SuggestedCriteriaSerializer.INSTANCE as a KSerializer on each call.
 */
package app.zalrarix.prefill;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {

    public final KSerializer serializer() {
        return SuggestedCriteriaSerializer.INSTANCE;
    }
}
