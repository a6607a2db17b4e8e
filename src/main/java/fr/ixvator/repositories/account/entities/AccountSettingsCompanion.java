/*
 * Returns the LinkedAccountSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.account.entities;

import kotlinx.serialization.KSerializer;

public final class AccountSettingsCompanion {
    public final KSerializer serializer() {
        return LinkedAccountSerializer.INSTANCE;
    }
}
