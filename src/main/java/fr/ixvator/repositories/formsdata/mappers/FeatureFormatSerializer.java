/*
 * Reads the serializer cached in the delegate on FData.Value.Feature.Format and casts it to
 * KSerializer.
 */
package fr.ixvator.repositories.formsdata.mappers;

import kotlinx.serialization.KSerializer;

public final class FeatureFormatSerializer {
    public final KSerializer serializer() {
        return (KSerializer) FData.Value.Feature.Format.$cachedSerializer$delegate.getValue();
    }
}
