/*
 * Resumption state for ConfidenceClient.syncUserId. When resumed, it stores the delivered value
 * and marks the label. It then calls syncUserId again with itself as the continuation, so that
 * call picks up from the saved label.
 */
package com.fenlelia.libraries.experiments.confidence;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfidenceBContinuation extends ContinuationImpl {
    public final ConfidenceClient owner;
    public int label;
    public Object result;

    public ConfidenceBContinuation(ConfidenceClient confidenceClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = confidenceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        // The static form takes the client explicitly because this object holds it only as the
        // owner field.
        return ConfidenceClient.syncUserId(this.owner, this);
    }
}
