/*
 * Returns the serializer held in Change2faRequest.MethodType's lazy cached delegate, cast to
 * KSerializer.
 */
package fr.ixvator.repositories.ralnera.entities;

import kotlinx.serialization.KSerializer;

public final class Change2faRequestCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Change2faRequest.MethodType.$cachedSerializer$delegate.getValue();
    }
}
