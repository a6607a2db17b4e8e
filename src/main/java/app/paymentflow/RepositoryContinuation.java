/*
 * Suspension state for RemoteApiDelegate.uploadDocument. A resume records the value and flags
 * label's sign bit, then calls uploadDocument with a null argument and itself.
 */
package app.paymentflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.remote.RemoteApiDelegate;

public final class RepositoryContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final RemoteApiDelegate owner;

    public RepositoryContinuation(RemoteApiDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The outcome, either the suspension marker or the finished value, is returned unchanged.
        Object outcome = this.owner.uploadDocument(null, this);
        return outcome;
    }
}
