/*
 * Exposes QuestionDefinitionsResponseSerializer.INSTANCE as a raw KSerializer; nothing is created
 * per call.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class AdVariantsResponseSerializers {
    public final KSerializer serializer() {
        return QuestionDefinitionsResponseSerializer.INSTANCE;
    }
}
