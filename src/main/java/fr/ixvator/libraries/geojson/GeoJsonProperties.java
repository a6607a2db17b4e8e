/*
 * Supplies GeoPositionSerializer.INSTANCE as the serializer from its only method.
 */
package fr.ixvator.libraries.geojson;

import geojsonserializers.GeoPositionSerializer;

import kotlinx.serialization.KSerializer;

public final class GeoJsonProperties {

    public final KSerializer serializer() {
        return GeoPositionSerializer.INSTANCE;
    }
}
