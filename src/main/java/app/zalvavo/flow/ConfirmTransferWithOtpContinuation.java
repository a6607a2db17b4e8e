package app.zalvavo.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmTransferWithOtpContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DaltaDorRepository owner;

    public ConfirmTransferWithOtpContinuation(DaltaDorRepository daltaDorRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = daltaDorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // The continuation comes last. The four nulls only fill the remaining slots, so the
        // resumed confirmTransferWithOtp must not depend on them.
        return this.owner.confirmTransferWithOtp(null, null, null, null, this);
    }
}
