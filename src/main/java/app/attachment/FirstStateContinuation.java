/*
 * Resumes a suspended RemoteRepository.deleteDefaultAttachment call by storing the value it
 * resumes with and re-entering that method with itself as the continuation.
 */
package app.attachment;

import app.payment2.RemoteRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStateContinuation extends ContinuationImpl {
    public int labelFlags;
    public final RemoteRepository owner;
    public Object result;

    public FirstStateContinuation(RemoteRepository remoteRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label word before re-entry and leaves its lower bits as they
        // were.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.deleteDefaultAttachment(this);
    }
}
