/*
 * Exposes serializer(), which returns the shared MobilitySenderDataSerializer.INSTANCE object.
 */
package app.zalroren.serialization;

public final class ReplySerializers {

    public final kotlinx.serialization.KSerializer serializer() {
        return MobilitySenderDataSerializer.INSTANCE;
    }
}
