/*
 * Reads the serializer from GeoJson.Geometry's cached delegate and casts it to KSerializer.
 */
package fr.ixvator.libraries.geojson;

import serialization.KSerializer;

public final class Geometry {

    public final KSerializer serializer() {
        return (KSerializer) GeoJson.Geometry.$cachedSerializer$delegate.getValue();
    }
}
