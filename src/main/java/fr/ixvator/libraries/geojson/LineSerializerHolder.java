/*
 * Returns the shared LineSerializer.INSTANCE from its single serializer method.
 */
package fr.ixvator.libraries.geojson;

import app.geojson.serializers.LineSerializer;

import serialization.KSerializer;

public final class LineSerializerHolder {

    public final KSerializer serializer() {
        return LineSerializer.INSTANCE;
    }
}
