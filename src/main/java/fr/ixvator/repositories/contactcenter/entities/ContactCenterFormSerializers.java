/*
 * Returns the shared ContactFormSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.contactcenter.entities;

import kotlinx.serialization.KSerializer;

public final class ContactCenterFormSerializers {
    public final KSerializer serializer() {
        return ContactFormSerializer.INSTANCE;
    }
}
