package fr.ixvator.features.messagingconversation.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.dynamicform2.DispatchingFlowCollector;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the suspended-call data for DispatchingFlowCollector.emit, with index, label and slot
 * fields that outlive a suspension. invokeSuspend records the resumption result, flags the label
 * with its sign bit and re-enters emit with null and this continuation.
 */
public final class ConversationEmitContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public final DispatchingFlowCollector collector;
    public Object result;
    public FlowCollector slot;

    public ConversationEmitContinuation(DispatchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
