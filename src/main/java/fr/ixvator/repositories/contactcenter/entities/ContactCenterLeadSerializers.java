/*
 * Returns the shared LeadSerializer instance as a kotlinx.serialization KSerializer on each call.
 */
package fr.ixvator.repositories.contactcenter.entities;

import kotlinx.serialization.KSerializer;

public final class ContactCenterLeadSerializers {
    public final KSerializer serializer() {
        return LeadSerializer.INSTANCE;
    }
}
