/*
 * Supplies PointSerializer.INSTANCE as the serializer for this class.
 */
package fr.ixvator.libraries.geojson;

import kotlinx.serialization.KSerializer;

public final class PointSerializerHolder {

    public final KSerializer serializer() {
        return PointSerializer.INSTANCE;
    }
}
