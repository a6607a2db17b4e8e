/*
 * Returns FinanceEntitySerializer.INSTANCE, a single object read from a static field, on every
 * call.
 */
package fr.ixvator.repositories.finance.entities;

import kotlinx.serialization.KSerializer;

public final class FinanceEntityCompanion {
    public final KSerializer serializer() {
        return FinanceEntitySerializer.INSTANCE;
    }
}
