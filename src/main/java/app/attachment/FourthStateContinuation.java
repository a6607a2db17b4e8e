/*
 * Resumes a suspended RemoteRepository.uploadAttachment call by storing the value it resumes with
 * and re-entering that method with itself as the continuation.
 */
package app.attachment;

import app.payment2.RemoteRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStateContinuation extends ContinuationImpl {
    public int labelFlags;
    public final RemoteRepository owner;
    public Object result;

    public FourthStateContinuation(RemoteRepository remoteRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        // Re-enters with null as the first argument. The owner's state, not this object, carries
        // the original input.
        return this.owner.uploadAttachment(null, this);
    }
}
