/*
 * Returns the value held by the cached serializer delegate of ContactEventQuery.Type, cast to a
 * KSerializer on each call.
 */
package fr.ixvator.repositories.galvero.entities;

import kotlinx.serialization.KSerializer;

public final class GalveRoTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ContactEventQuery.Type.$cachedSerializer$delegate.getValue();
    }
}
