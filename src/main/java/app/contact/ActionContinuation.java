/*
 * Resumes a suspended resolveContactAction call on its owner. The continuation keeps the resumed
 * result and the state bits between suspensions.
 */
package app.contact;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.resume.TargetWrapper;

import realestate.lead.ActionType;

public final class ActionContinuation extends ContinuationImpl {
    public final TargetWrapper owner;
    public ActionType action;
    public Object result;
    public int stateBits;

    public ActionContinuation(TargetWrapper targetWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = targetWrapper;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so re-entering with null arguments
        // reads state from this continuation instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolveContactAction(null, null, this);
    }
}
