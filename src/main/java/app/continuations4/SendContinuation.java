/*
 * Suspension frame for RemoteRepository.checkRequiredFields. Each resumption stores the incoming
 * value in result, sets the flag in label and calls checkRequiredFields again with this frame,
 * returning its outcome unwrapped.
 */
package app.continuations4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.payment2.RemoteRepository;

public final class SendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteRepository sender;

    public SendContinuation(RemoteRepository remoteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.sender = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.sender.checkRequiredFields(this);
    }
}
