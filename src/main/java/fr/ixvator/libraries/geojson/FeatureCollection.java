/*
 * Supplies PolygonSerializer.INSTANCE as the serializer for this class.
 */
package fr.ixvator.libraries.geojson;

import kotlinx.serialization.KSerializer;

public final class FeatureCollection {

    public final KSerializer serializer() {
        return PolygonSerializer.INSTANCE;
    }
}
