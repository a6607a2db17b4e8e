/*
 * Returns the shared RequestSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.contactcenter.entities;

import kotlinx.serialization.KSerializer;

public final class ContactCenterRequestSerializers {
    public final KSerializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
