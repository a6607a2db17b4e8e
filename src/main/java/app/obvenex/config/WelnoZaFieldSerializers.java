package app.obvenex.config;

import serialization.KSerializer;

/**
 * Returns the shared QuestionDefinitionResponseSerializer singleton.
 */
public final class WelnoZaFieldSerializers {
    public final KSerializer serializer() {
        return QuestionDefinitionResponseSerializer.INSTANCE;
    }
}
