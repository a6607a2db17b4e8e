/*
 * Provides a serializer accessor that returns the shared EntitiesResponseSerializer instance
 * instead of building a new one.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class SecondaryVisualRepresentationSerializer {

    public final KSerializer serializer() {
        return EntitiesResponseSerializer.INSTANCE;
    }
}
