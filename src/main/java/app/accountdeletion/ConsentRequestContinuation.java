/*
 * Holds the suspended state of DeleteAccountUseCase.deleteCurrentAccount between suspensions.
 * Resuming stores the incoming value in result, sets the top bit of label while keeping its lower
 * bits, and calls that method again with this continuation.
 */
package app.accountdeletion;

import account.session.AccountRemoteSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentRequestContinuation extends ContinuationImpl {
    /**
     * Slot for an AccountRemoteSource to be held across a suspension; nothing in this class
     * assigns it.
     */
    public AccountRemoteSource remoteSource;
    public int label;
    public final DeleteAccountUseCase owner;
    public Object result;

    public ConsentRequestContinuation(DeleteAccountUseCase deleteAccountUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deleteAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteCurrentAccount(this);
    }
}
