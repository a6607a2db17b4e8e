/*
 * serializer() hands back the same PubFetchMapMarkerResponseSerializer.INSTANCE on every call.
 */
package app.continuation;

public final class Serializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return PubFetchMapMarkerResponseSerializer.INSTANCE;
    }
}
