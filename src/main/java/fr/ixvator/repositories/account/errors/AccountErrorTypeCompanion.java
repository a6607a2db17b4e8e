/*
 * Returns the SimpleErrorSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.account.errors;

import kotlinx.serialization.KSerializer;

public final class AccountErrorTypeCompanion {
    public final KSerializer serializer() {
        return SimpleErrorSerializer.INSTANCE;
    }
}
