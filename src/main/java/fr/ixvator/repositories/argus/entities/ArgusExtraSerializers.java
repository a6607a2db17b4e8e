/*
 * Returns the shared TechnicalSheetSerializer instance as a kotlinx.serialization KSerializer on
 * each call.
 */
package fr.ixvator.repositories.argus.entities;

import kotlinx.serialization.KSerializer;

public final class ArgusExtraSerializers {
    public final KSerializer serializer() {
        return TechnicalSheetSerializer.INSTANCE;
    }
}
