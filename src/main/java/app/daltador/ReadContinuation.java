package app.daltador;

import app.outcome.Outcome;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for loadAgreement.
 */
public final class ReadContinuation extends ContinuationImpl {
    public Outcome lastResult;
    public int signal;
    public Object value;
    public final DaltaDorViewModel this$0;

    public ReadContinuation(DaltaDorViewModel daltaDorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = daltaDorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume so loadAgreement continues from its saved label.
        this.signal |= Integer.MIN_VALUE;
        return DaltaDorViewModel.loadAgreement(this.this$0, this);
    }
}
