/*
 * Supplies DrawableGeometryUnsupportedSerializer.INSTANCE as the serializer from its only method.
 */
package fr.ixvator.libraries.corelocationmap;

import kotlinx.serialization.KSerializer;

public final class MapCluster {

    public final KSerializer serializer() {
        return DrawableGeometryUnsupportedSerializer.INSTANCE;
    }
}
