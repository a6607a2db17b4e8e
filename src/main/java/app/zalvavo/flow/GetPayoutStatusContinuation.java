/*
 * Keeps the resume value and progress of a suspended DaltaDorRepository.getPayoutStatus call, and
 * on resumption calls that method again with itself.
 */
package app.zalvavo.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetPayoutStatusContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DaltaDorRepository owner;

    public GetPayoutStatusContinuation(DaltaDorRepository daltaDorRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = daltaDorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // The null only fills the argument slot, so the resumed getPayoutStatus must not depend on
        // it.
        return this.owner.getPayoutStatus(null, this);
    }
}
