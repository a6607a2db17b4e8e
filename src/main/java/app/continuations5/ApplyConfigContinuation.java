/*
 * Resumes CymeTroDelegate.getLeads. On resume it stores the incoming value, flags its label and
 * calls getLeads again with itself. It then returns either the suspension marker or the result
 * wrapped in n_2.
 */
package app.continuations5;

import Qd0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cymetro.CymeTroDelegate;

public final class ApplyConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CymeTroDelegate target;

    public ApplyConfigContinuation(CymeTroDelegate target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered suspend method that it is resuming with this
        // continuation rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object leads = this.target.getLeads(null, null, null, this);
        // If getLeads suspends again, the marker goes back up unchanged so the caller suspends
        // too.
        if (leads == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return leads;
        }
        return new n_2(leads);
    }
}
