/*
 * Supplies the shared singleton serializer for predefined message responses.
 */
package app.payloads;

import kotlinx.serialization.KSerializer;

public final class PayloadResponseSerializers {

    public final KSerializer serializer() {
        return PredefinedMessagesResponseSerializer.INSTANCE;
    }
}
