/*
 * Each call returns QuestionDefinitionResponseSerializer.INSTANCE, typed only as a raw
 * KSerializer.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class WelnoZaFieldSerializers {
    public final KSerializer serializer() {
        return QuestionDefinitionResponseSerializer.INSTANCE;
    }
}
