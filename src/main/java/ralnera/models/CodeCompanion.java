/*
 * Supplies the KSerializer for its type by returning the shared
 * Change2faWithVerifyRequestSerializer singleton.
 */
package ralnera.models;

import fr.ixvator.repositories.ralnera.entities.Change2faWithVerifyRequestSerializer;

import kotlinx.serialization.KSerializer;

public final class CodeCompanion {
    public final KSerializer serializer() {
        return Change2faWithVerifyRequestSerializer.INSTANCE;
    }
}
