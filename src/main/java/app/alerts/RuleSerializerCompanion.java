/*
 * serializer() hands back the shared QuestionIdentifierSerializer instance rather than creating
 * one.
 */
package app.alerts;

import kotlinx.serialization.KSerializer;

public final class RuleSerializerCompanion {
    public final KSerializer serializer() {
        return QuestionIdentifierSerializer.INSTANCE;
    }
}
