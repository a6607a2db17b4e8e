/*
 * Returns the single SubmittedAdRequestSerializer instance as a kotlinx.serialization KSerializer
 * on each call.
 */
package fr.ixvator.repositories.adoptions.submit.v4.entity;

import kotlinx.serialization.KSerializer;

public final class AdoptionSubmitV4Serializers {
    public final KSerializer serializer() {
        return SubmittedAdRequestSerializer.INSTANCE;
    }
}
