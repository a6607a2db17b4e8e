/*
 * Returns QuestionStaticRuleMandatoryResponseSerializer.INSTANCE as a raw KSerializer; no
 * serializer is built per call.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class ProShippingSerializers {
    public final KSerializer serializer() {
        return QuestionStaticRuleMandatoryResponseSerializer.INSTANCE;
    }
}
