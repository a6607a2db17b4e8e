/*
 * Returns the ProfilePictureSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.account.entities;

import kotlinx.serialization.KSerializer;

public final class AccountStatusCompanion {
    public final KSerializer serializer() {
        return ProfilePictureSerializer.INSTANCE;
    }
}
