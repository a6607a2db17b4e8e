/*
 * Each call returns DecorationResponseSerializer.INSTANCE, typed only as a raw KSerializer.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class ExtraConfigSerializers {
    public final KSerializer serializer() {
        return DecorationResponseSerializer.INSTANCE;
    }
}
