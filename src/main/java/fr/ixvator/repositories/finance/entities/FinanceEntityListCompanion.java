/*
 * Returns FinanceEntityListSerializer.INSTANCE, a single object read from a static field, on every
 * call.
 */
package fr.ixvator.repositories.finance.entities;

import kotlinx.serialization.KSerializer;

public final class FinanceEntityListCompanion {
    public final KSerializer serializer() {
        return FinanceEntityListSerializer.INSTANCE;
    }
}
