/*
 * Returns SerializableQuestionnaireSerializer.INSTANCE as a raw KSerializer, building nothing per
 * call.
 */
package app.feedback;

import kotlinx.serialization.KSerializer;

public final class SeventhSerializers {
    public final KSerializer serializer() {
        return SerializableQuestionnaireSerializer.INSTANCE;
    }
}
