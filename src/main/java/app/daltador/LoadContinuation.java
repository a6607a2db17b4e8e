package app.daltador;

import app.outcome.Outcome;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import oe0.x_2;

/**
 * Suspension state for processAgreementPayment, holding the last result between resumptions.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Outcome lastResult;
    public int signal;
    public Object value;
    public final DaltaDorViewModel owner;

    public LoadContinuation(DaltaDorViewModel daltaDorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = daltaDorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit tells processAgreementPayment it is resuming this frame rather than
        // starting a new one.
        this.signal |= Integer.MIN_VALUE;
        x_2[] delegatedProperties = DaltaDorViewModel.$$delegatedProperties;
        return this.owner.processAgreementPayment(this);
    }
}
