package app.zalroren.serialization;

public final class ListingSerializers {

    public final fg0.c_2 serializer() {
        // Always hands back the same shared serializer instance.
        return ZalroRenPhoneDataSerializer.INSTANCE;
    }
}
