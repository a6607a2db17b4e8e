/*
 * Returns the shared ConsentSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.collectconsent.entities;

import kotlinx.serialization.KSerializer;

public final class CollectConsentCoreSerializers {
    public final KSerializer serializer() {
        return ConsentSerializer.INSTANCE;
    }
}
