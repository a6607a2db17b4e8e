package talnerex.serializers;

import kotlinx.serialization.KSerializer;

public final class LatLngBoundsSerializer {

    /**
     * Returns the shared TalneRexApiResponseSerializer; every call yields the same object.
     */
    public final KSerializer serializer() {
        return TalneRexApiResponseSerializer.INSTANCE;
    }
}
