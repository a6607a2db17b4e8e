/*
 * Returns AnswerModelizationResponseSerializer.INSTANCE as a raw KSerializer, reading the static
 * field each time.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class WelnoZaOverridesSerializers {
    public final KSerializer serializer() {
        return AnswerModelizationResponseSerializer.INSTANCE;
    }
}
