package app.continuations5;

import Qd0.n_2;

import Yd0.c_2;

import app.cymetro.CymeTroDelegate;

/**
 * Suspend state for loading leads; resuming calls getLeads with null arguments.
 */
public final class ApplyConfigContinuation extends c_2 {
    public Object result;
    public int label;
    public final CymeTroDelegate target;

    public ApplyConfigContinuation(CymeTroDelegate target, c_2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object leads = this.target.getLeads(null, null, null, this);
        // The suspension marker is passed through; a finished value is wrapped before returning.
        if (leads == Xd0.a_2.COROUTINE_SUSPENDED) {
            return leads;
        }
        return new n_2(leads);
    }
}
