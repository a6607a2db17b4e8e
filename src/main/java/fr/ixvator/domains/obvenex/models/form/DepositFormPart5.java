/*
 * Returns the shared FileAnswerSerializer singleton as this class's serializer.
 */
package fr.ixvator.domains.obvenex.models.form;

import kotlinx.serialization.KSerializer;

public final class DepositFormPart5 {
    public final KSerializer serializer() {
        return FileAnswerSerializer.INSTANCE;
    }
}
