/*
 * Returns the ChangeEmailRequestCodeSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.account.entities;

import kotlinx.serialization.KSerializer;

public final class AccountInfoCompanion {
    public final KSerializer serializer() {
        return ChangeEmailRequestCodeSerializer.INSTANCE;
    }
}
