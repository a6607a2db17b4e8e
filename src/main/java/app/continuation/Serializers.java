package app.continuation;

public final class Serializers {
    /**
     * Returns the shared serializer instance; no new serializer is built per call.
     */
    public final fg0.c_2 serializer() {
        return PubFetchMapMarkerResponseSerializer.instance;
    }
}
