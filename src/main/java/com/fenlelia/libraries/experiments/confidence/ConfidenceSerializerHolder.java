/*
 * Returns the single ExperimentHeaderSerializer instance, typed as a kotlinx KSerializer.
 */
package com.fenlelia.libraries.experiments.confidence;

public final class ConfidenceSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ExperimentHeaderSerializer.INSTANCE;
    }
}
