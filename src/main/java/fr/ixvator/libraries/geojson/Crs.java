/*
 * Supplies LinearRingSerializer.INSTANCE as the serializer from its only method.
 */
package fr.ixvator.libraries.geojson;

import app.geojson.serializers.LinearRingSerializer;

import serialization.KSerializer;

public final class Crs {

    public final KSerializer serializer() {
        return LinearRingSerializer.INSTANCE;
    }
}
