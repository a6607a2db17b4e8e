/*
 * Holds the resume state of a suspended fetchCompany call, meaning the last result and a label. It
 * keeps the view model so that invokeSuspend can call fetchCompany again, passing null as the
 * second argument and itself as the continuation.
 */
package fr.ixvator.features.dorranix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending {@link DorraNixViewModel#fetchCompany} call.
 */
public final class StateContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final DorraNixViewModel viewModel;

    public StateContinuationE(DorraNixViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower bits, e.g. label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        // Resume the suspended fetchCompany call
        return DorraNixViewModel.fetchCompany(viewModel, null, this);
    }
}
