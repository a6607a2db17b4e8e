/*
 * Each call returns VisualRepresentationResponseSerializer.INSTANCE, typed only as a raw
 * KSerializer.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class HelperModalSerializers {
    public final KSerializer serializer() {
        return VisualRepresentationResponseSerializer.INSTANCE;
    }
}
