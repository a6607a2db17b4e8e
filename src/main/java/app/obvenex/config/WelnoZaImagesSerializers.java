/*
 * Returns QuestionSingleAnswerResponseSerializer.INSTANCE as a raw KSerializer; no serializer is
 * built per call.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class WelnoZaImagesSerializers {
    public final KSerializer serializer() {
        return QuestionSingleAnswerResponseSerializer.INSTANCE;
    }
}
