/*
 * Returns the value held by the cached serializer delegate of
 * SubmitIdentificationNumberFailureMapper.ErrorType, cast to a KSerializer.
 */
package fr.ixvator.repositories.credentialsprorepository;

import kotlinx.serialization.KSerializer;

public final class ErrorTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) SubmitIdentificationNumberFailureMapper.ErrorType.$cachedSerializer$delegate.getValue();
    }
}
