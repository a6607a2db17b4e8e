/*
 * Each call returns ItemTypeResponseSerializer.INSTANCE, typed only as a raw KSerializer.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class QuestionMultipleAnswersSerializers {
    public final KSerializer serializer() {
        return ItemTypeResponseSerializer.INSTANCE;
    }
}
