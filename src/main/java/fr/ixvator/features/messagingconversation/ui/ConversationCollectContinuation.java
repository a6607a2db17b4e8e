/*
 * Keeps the suspended-call data for DispatchingFlowCollector.emit. The index, label and slot
 * fields hold values across a suspension, and invokeSuspend stores the resumption result, sets the
 * label's sign bit and re-enters emit with this continuation, passing null as the value.
 */
package fr.ixvator.features.messagingconversation.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.dynamicform2.DispatchingFlowCollector;

import kotlinx.coroutines.flow.FlowCollector;

public final class ConversationCollectContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public final DispatchingFlowCollector collector;
    public Object result;
    public FlowCollector slot;

    public ConversationCollectContinuation(DispatchingFlowCollector collector, Continuation continuation) {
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
