/*
 * Provides a serializer accessor that returns the shared DynamicRulesResponseSerializer instance
 * instead of building a new one.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class VisualRepresentationSerializer {

    public final KSerializer serializer() {
        return DynamicRulesResponseSerializer.INSTANCE;
    }
}
