/*
 * Returns the FormErrorSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.account.errors;

import kotlinx.serialization.KSerializer;

public final class AccountErrorCompanion {
    public final KSerializer serializer() {
        return FormErrorSerializer.INSTANCE;
    }
}
