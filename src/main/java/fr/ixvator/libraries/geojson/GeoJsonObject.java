/*
 * Supplies SurfaceSerializer.INSTANCE as the serializer from its only method.
 */
package fr.ixvator.libraries.geojson;

import app.geojson.serializers.SurfaceSerializer;

import serialization.KSerializer;

public final class GeoJsonObject {

    public final KSerializer serializer() {
        return SurfaceSerializer.INSTANCE;
    }
}
