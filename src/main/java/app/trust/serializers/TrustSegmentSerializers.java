/*
 * Returns TrustSegment's serializer by reading its $cachedSerializer$delegate and casting the
 * value to KSerializer; a value of another type throws.
 */
package app.trust.serializers;

import fr.ixvator.repositories.trust.api.common.model.TrustSegment;

import kotlinx.serialization.KSerializer;

public final class TrustSegmentSerializers {
    public final KSerializer serializer() {
        return (KSerializer) TrustSegment.$cachedSerializer$delegate.getValue();
    }
}
