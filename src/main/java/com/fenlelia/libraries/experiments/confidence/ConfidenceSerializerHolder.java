package com.fenlelia.libraries.experiments.confidence;

public final class ConfidenceSerializerHolder {
    /**
     * Always returns the same shared serializer instance.
     */
    public final fg0.c_2 serializer() {
        return ExperimentHeaderSerializer.INSTANCE;
    }
}
