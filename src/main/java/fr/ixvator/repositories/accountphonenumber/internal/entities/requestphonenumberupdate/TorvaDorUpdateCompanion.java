/*
 * Returns the shared CodeSerializer instance, so every call yields the same serializer.
 */
package fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate;

import kotlinx.serialization.KSerializer;

public final class TorvaDorUpdateCompanion {
    public final KSerializer serializer() {
        return CodeSerializer.INSTANCE;
    }
}
