/*
 * Returns LeadTypeEntity's serializer from its lazy delegate, so it is built on the first call and
 * reused afterwards.
 */
package app.realestate.serializer;

import fr.ixvator.repositories.garnotec.entity.LeadTypeEntity;

import kotlinx.serialization.KSerializer;

public final class LeadTypeEntityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LeadTypeEntity.$cachedSerializer$delegate.getValue();
    }
}
