/*
 * Holds resume state for one suspended scheduleUpdate call. Result stores the value delivered on
 * resumption, and label tracks the suspension point.
 */
package app.deposit;

import coroutines.CoroutineFrame;
import app.payment2.RemoteRepository;

// Suspend frame that resumes RemoteRepository.scheduleUpdate.
public final class DepositContinuation extends CoroutineFrame {
    public final RemoteRepository delegate;
    public Object result;
    public int label;

    public DepositContinuation(RemoteRepository remoteRepository, CoroutineFrame completion) {
        super(completion);
        this.delegate = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which a suspend method checks to recognize that it is being
        // resumed with this frame. Then scheduleUpdate is re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.scheduleUpdate(null, this);
    }
}
