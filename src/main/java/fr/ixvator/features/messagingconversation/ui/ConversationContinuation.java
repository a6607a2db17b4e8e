package fr.ixvator.features.messagingconversation.ui;

import savedsearch.CaseMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Keeps the suspended-call data for CaseMappingCollector.emit. On resumption invokeSuspend stores
 * the result, sets the label's sign bit and calls emit again with a null value and this
 * continuation.
 */
public final class ConversationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public ConversationContinuation(CaseMappingCollector collector, Continuation continuation) {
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
