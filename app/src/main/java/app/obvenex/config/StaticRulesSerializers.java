/*
 * Each call hands back QuestionAnswerTypeResponseSerializer.INSTANCE through the raw KSerializer
 * type.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class StaticRulesSerializers {
    public final KSerializer serializer() {
        return QuestionAnswerTypeResponseSerializer.INSTANCE;
    }
}
