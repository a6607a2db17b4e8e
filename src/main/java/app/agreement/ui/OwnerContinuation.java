/*
 * Holds the state of AgreementViewModel.loadAgreement while it is suspended. On resumption it
 * records the value, marks the label and calls loadAgreement again, passing itself as the
 * continuation.
 */
package app.agreement.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import oe0.x_2;

import app.outcome.Outcome.Failure;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Holds an Outcome.Failure on the continuation object, so the value outlives a single call to
     * loadAgreement.
     */
    public Failure state;
    public final AgreementViewModel owner;

    public OwnerContinuation(AgreementViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // ORs Integer.MIN_VALUE into label to set its sign bit before re-entry; the lower bits are
        // left unchanged.
        this.label |= Integer.MIN_VALUE;
        x_2[] properties = AgreementViewModel.delegatedProperties;
        return owner.loadAgreement(this);
    }
}
