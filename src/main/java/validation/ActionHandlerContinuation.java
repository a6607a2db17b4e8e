/*
 * Holds the suspended state of ActionHandler.fetchRentalProfile. It keeps the value the coroutine
 * resumes with, then calls that method again with itself. Setting the sign bit of label marks this
 * re-entry as a resumption, following the Kotlin continuation pattern.
 */
package validation;

import app.ads12.ActionHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionHandlerContinuation extends ContinuationImpl {
    public int label;
    public final ActionHandler owner;
    public Object result;

    public ActionHandlerContinuation(ActionHandler actionHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRentalProfile(null, this);
    }
}
