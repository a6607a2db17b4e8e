package fr.ixvator.libraries.geojson;

import serialization.KSerializer;

public final class LineString {

    /**
     * Returns the shared serializer singleton; nothing is allocated per call.
     */
    public final KSerializer serializer() {
        return LineStringSerializer.INSTANCE;
    }
}
