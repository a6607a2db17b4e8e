/*
 * Returns OriginEntity's serializer from its lazy delegate, so it is built on the first call and
 * reused afterwards.
 */
package app.realestate.serializer;

import fr.ixvator.repositories.garnotec.entity.OriginEntity;

import kotlinx.serialization.KSerializer;

public final class OriginEntityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) OriginEntity.$cachedSerializer$delegate.getValue();
    }
}
