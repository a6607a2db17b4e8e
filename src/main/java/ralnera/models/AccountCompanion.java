/*
 * Supplies the KSerializer for its type by returning the shared Change2faRequestSerializer
 * singleton.
 */
package ralnera.models;

import fr.ixvator.repositories.ralnera.entities.Change2faRequestSerializer;

import kotlinx.serialization.KSerializer;

public final class AccountCompanion {
    public final KSerializer serializer() {
        return Change2faRequestSerializer.INSTANCE;
    }
}
