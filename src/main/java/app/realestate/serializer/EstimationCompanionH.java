package app.realestate.serializer;

import serialization.polymorphic.KSerializer;

public final class EstimationCompanionH {
    public final KSerializer serializer() {
        // Returns the single ProEstimationRequestSerializer instance. No serializer is created per
        // call.
        return ProEstimationRequestSerializer.INSTANCE;
    }
}
