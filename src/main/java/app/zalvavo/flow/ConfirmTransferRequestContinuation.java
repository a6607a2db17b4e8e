/*
 * Keeps the resume value and progress of a suspended DaltaDorRepository.confirmTransferRequest
 * call, and on resumption calls that method again with itself.
 */
package app.zalvavo.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmTransferRequestContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DaltaDorRepository owner;

    public ConfirmTransferRequestContinuation(DaltaDorRepository daltaDorRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = daltaDorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Both nulls only fill argument slots, so the resumed confirmTransferRequest must not
        // depend on them.
        return this.owner.confirmTransferRequest(null, null, this);
    }
}
