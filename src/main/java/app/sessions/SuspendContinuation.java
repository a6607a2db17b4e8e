/*
 * Continuation frame for sendMessage on AppFacade: when resumed it keeps the delivered value and
 * calls sendMessage again with itself, so the send can go on.
 */
package app.sessions;

import app.chat2.MessageId;
import app.interop.AppFacade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public MessageId cachedValue;
    public final AppFacade owner;
    public Object result;
    public int label;

    public SuspendContinuation(AppFacade appFacade, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appFacade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Following the Kotlin continuation convention, the sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, this);
    }
}
