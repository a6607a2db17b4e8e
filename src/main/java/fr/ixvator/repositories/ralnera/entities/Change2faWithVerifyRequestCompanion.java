/*
 * Returns the serializer held in Change2faWithVerifyRequest.MethodType's lazy cached delegate,
 * cast to KSerializer on every call.
 */
package fr.ixvator.repositories.ralnera.entities;

import kotlinx.serialization.KSerializer;

public final class Change2faWithVerifyRequestCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Change2faWithVerifyRequest.MethodType.$cachedSerializer$delegate.getValue();
    }
}
