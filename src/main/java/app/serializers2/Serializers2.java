package app.serializers2;

public final class Serializers2 {
    /**
     * Returns the shared serializer instance; no new serializer is built per call.
     */
    public final fg0.c_2 serializer() {
        return ShareRentalProfileRequestSerializer.instance;
    }
}
