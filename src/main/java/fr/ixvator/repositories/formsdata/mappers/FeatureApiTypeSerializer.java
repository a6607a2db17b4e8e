/*
 * Reads the serializer cached in the delegate on FData.Value.Feature.ApiType and casts it to
 * KSerializer.
 */
package fr.ixvator.repositories.formsdata.mappers;

import kotlinx.serialization.KSerializer;

public final class FeatureApiTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) FData.Value.Feature.ApiType.$cachedSerializer$delegate.getValue();
    }
}
