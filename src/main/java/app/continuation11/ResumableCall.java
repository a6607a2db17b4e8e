/*
 * Resumption object for AppFacade.markMessagesRead; invokeSuspend stores the outcome, sets the
 * sign bit of flags and calls that method again on the service passed at construction.
 */
package app.continuation11;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.interop.AppFacade;

public final class ResumableCall extends ContinuationImpl {
    /**
     * Untouched by this class, so text stored here survives resumption.
     */
    public String savedText;
    public Object result;
    public int flags;
    public final AppFacade service;

    public ResumableCall(AppFacade appFacade, Continuation continuation) {
        super(continuation);
        this.service = appFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee to resume this continuation
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null, so the method can draw only on this object and the service.
        return this.service.markMessagesRead(null, this);
    }
}
