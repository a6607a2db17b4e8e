/*
 * Returns SerializableQuestionPolymorphicSerializer.INSTANCE as a raw KSerializer, building
 * nothing per call.
 */
package app.feedback;

import kotlinx.serialization.KSerializer;

public final class SixthSerializers {
    public final KSerializer serializer() {
        return SerializableQuestionPolymorphicSerializer.INSTANCE;
    }
}
