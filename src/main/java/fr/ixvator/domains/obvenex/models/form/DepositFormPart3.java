/*
 * Returns the shared AiGeneratedDescriptionAnswerSerializer singleton as this class's kotlinx
 * serializer.
 */
package fr.ixvator.domains.obvenex.models.form;

import kotlinx.serialization.KSerializer;

public final class DepositFormPart3 {
    public final KSerializer serializer() {
        return AiGeneratedDescriptionAnswerSerializer.INSTANCE;
    }
}
