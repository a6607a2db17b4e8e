/*
 * Resumption state for MultiStageFlowCollector.emit, keeping a collector and an index beside the
 * label and result. On resume it calls emit again with null as the value and itself as the
 * continuation. The suspended call then continues from the saved label instead of starting over.
 */
package com.fenlelia.libraries.experiments.confidence;

import app.flow.collectors.MultiStageFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Qf0.j_2 collector;
    public int index;
    public int label;
    public final MultiStageFlowCollector owner;
    public Object result;

    public EmitContinuation(MultiStageFlowCollector multiStageFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = multiStageFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
