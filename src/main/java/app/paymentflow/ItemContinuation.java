/*
 * Suspension state for RemoteApiDelegate.loadProfile, with an Attachment2 item slot that is kept
 * across suspensions.
 */
package app.paymentflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.applications.Attachment2;
import app.remote.RemoteApiDelegate;

public final class ItemContinuation extends ContinuationImpl {

    public Attachment2 item;

    public Object result;

    public int label;

    public final RemoteApiDelegate owner;

    public ItemContinuation(RemoteApiDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Records the value and flags label's sign bit, then re-enters loadProfile with a null
        // argument and itself; the outcome is returned unchanged.
        Object outcome = this.owner.loadProfile(null, this);
        return outcome;
    }
}
