/*
 * Holds the resume state of a suspended fetchCompanyLocation call, meaning the last result and a
 * label. It keeps the view model so that invokeSuspend can call fetchCompanyLocation again with
 * null and itself as the continuation.
 */
package fr.ixvator.features.dorranix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending {@link DorraNixViewModel#fetchCompanyLocation} call.
 */
public final class StateContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final DorraNixViewModel viewModel;

    public StateContinuationF(DorraNixViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower bits, e.g. label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        // Resume the suspended fetchCompanyLocation call
        return DorraNixViewModel.fetchCompanyLocation(viewModel, null, this);
    }
}
