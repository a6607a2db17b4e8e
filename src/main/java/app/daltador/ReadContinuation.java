package app.daltador;

import app.outcome.Outcome;

import Yd0.c_2;

/**
 * Suspension state for loadAgreement.
 */
public final class ReadContinuation extends c_2 {
    public Outcome lastResult;
    public int signal;
    public Object value;
    public final DaltaDorViewModel this$0;

    public ReadContinuation(DaltaDorViewModel daltaDorViewModel, c_2 continuation) {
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
