/*
 * Returns the serializer for RouteRequestEntity.TransportationMode, read from that enum's cached
 * serializer delegate on each call.
 */
package fr.ixvator.repositories.traveltime.models;

import kotlinx.serialization.KSerializer;

public final class TransportationModeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) RouteRequestEntity.TransportationMode.$cachedSerializer$delegate.getValue();
    }
}
