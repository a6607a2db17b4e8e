/*
 * Supplies BoundingBoxSerializer.INSTANCE as the serializer from its only method.
 */
package fr.ixvator.libraries.geojson;

import app.geojson.serializers.BoundingBoxSerializer;

import serialization.KSerializer;

public final class GeoPoint {

    public final KSerializer serializer() {
        return BoundingBoxSerializer.INSTANCE;
    }
}
