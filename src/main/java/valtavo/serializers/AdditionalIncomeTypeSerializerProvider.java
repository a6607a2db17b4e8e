/*
 * Returns AdditionalIncomeType's serializer from its cached delegate, cast to KSerializer; a value
 * of any other type throws ClassCastException.
 */
package valtavo.serializers;

import fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType;

import kotlinx.serialization.KSerializer;

public final class AdditionalIncomeTypeSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) AdditionalIncomeType.$cachedSerializer$delegate.getValue();
    }
}
