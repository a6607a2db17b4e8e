/*
 * Returns UnknownSerializableQuestionSerializer.INSTANCE as a raw KSerializer, building nothing
 * per call.
 */
package app.feedback;

import kotlinx.serialization.KSerializer;

public final class FirstSerializers {
    public final KSerializer serializer() {
        return UnknownSerializableQuestionSerializer.INSTANCE;
    }
}
