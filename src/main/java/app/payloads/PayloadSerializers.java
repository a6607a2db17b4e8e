/*
 * Supplies the shared singleton serializer for a single predefined message.
 */
package app.payloads;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializers {

    public final KSerializer serializer() {
        return PredefinedMessageSerializer.INSTANCE;
    }
}
