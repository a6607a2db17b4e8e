/*
 * Coroutine frame for ApplicationsRepository.downloadAttachment. Resuming stores the result, flags
 * label and re-enters downloadAttachment with this frame as its continuation.
 */
package billing;

import app.jobapplications.ApplicationsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link ApplicationsRepository#downloadAttachment}. */
public final class SuspendInvocation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApplicationsRepository owner;

    public SuspendInvocation(ApplicationsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Only this frame is passed as a real argument; the four leading arguments are null.
        return owner.downloadAttachment(null, null, null, null, this);
    }
}
