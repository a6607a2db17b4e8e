package app.obvenex.config;

import serialization.KSerializer;

/**
 * Returns the shared QuestionSingleAnswerResponseSerializer singleton.
 */
public final class WelnoZaImagesSerializers {
    public final KSerializer serializer() {
        return QuestionSingleAnswerResponseSerializer.INSTANCE;
    }
}
