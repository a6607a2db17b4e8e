/*
 * Resumes MultiStageFlowCollector.emit after a suspension. invokeSuspend records the value the
 * awaited call produced, flags the resumption, and calls emit again with a null value and this
 * continuation. Whatever emit returns is handed back unchanged.
 */
package app.messaging.unread;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.collectors.MultiStageFlowCollector;

import kotlinx.coroutines.flow.FlowCollector;

/** Continuation that keeps the state of MultiStageFlowCollector.emit between suspensions. */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    /**
     * Nothing in this class writes or reads the fields above owner besides result and resumeFlags.
     */
    public FlowCollector valueHolder;
    public int savedValue;
    public final MultiStageFlowCollector multiStageFlowCollector;


    public EmitContinuation(MultiStageFlowCollector multiStageFlowCollector, Continuation completion) {
        super(completion);
        this.multiStageFlowCollector = multiStageFlowCollector;

    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of
        // resumeFlags as they were.
        this.resumeFlags |= Integer.MIN_VALUE;

        return multiStageFlowCollector.emit(null, this);
    }


}
