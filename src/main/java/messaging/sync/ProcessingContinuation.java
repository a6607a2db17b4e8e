/*
 * Keeps resumption state for ActionDispatcher.syncConversation: invokeSuspend stores the value it
 * resumes with, sets the sign bit of label and calls syncConversation again with null and itself.
 */
package messaging.sync;

import app.config4.ActionDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionDispatcher dispatcher;

    public ProcessingContinuation(ActionDispatcher actionDispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.syncConversation(null, this);
    }
}
