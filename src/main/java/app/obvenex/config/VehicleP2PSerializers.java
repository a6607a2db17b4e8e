/*
 * Returns QuestionStaticRuleRegexResponseSerializer.INSTANCE as a raw KSerializer, reading the
 * static field each time.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class VehicleP2PSerializers {
    public final KSerializer serializer() {
        return QuestionStaticRuleRegexResponseSerializer.INSTANCE;
    }
}
