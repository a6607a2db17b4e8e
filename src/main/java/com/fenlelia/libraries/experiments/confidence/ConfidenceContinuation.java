/*
 * Resumption state for ConfidenceClient.buildContextAttributes. Besides the label and result, it
 * carries two maps, attributes and variations, and an int stateIndex. Resuming marks the label and
 * re-enters buildContextAttributes with this object as the continuation.
 */
package com.fenlelia.libraries.experiments.confidence;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfidenceContinuation extends ContinuationImpl {

    public Map attributes;
    public final ConfidenceClient outer;
    public int label;
    public Object result;
    public int stateIndex;
    public Map variations;

    public ConfidenceContinuation(ConfidenceClient confidenceClient, ContinuationImpl continuation) {
        super(continuation);
        this.outer = confidenceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        ConfidenceClient confidenceClient = this.outer;
        return ConfidenceClient.buildContextAttributes(confidenceClient, this);
    }
}
