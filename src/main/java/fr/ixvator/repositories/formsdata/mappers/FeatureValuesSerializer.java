/*
 * Reads the serializer cached in the delegate on FData.Value.Feature.Values and casts it to
 * KSerializer.
 */
package fr.ixvator.repositories.formsdata.mappers;

import kotlinx.serialization.KSerializer;

public final class FeatureValuesSerializer {
    public final KSerializer serializer() {
        return (KSerializer) FData.Value.Feature.Values.$cachedSerializer$delegate.getValue();
    }
}
