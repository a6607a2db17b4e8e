/*
 * Holds resume state for RemoteRepository.getCartInformation: the resume value and stateFlags.
 * When resumed, it stores the value, sets the sign bit of stateFlags and calls getCartInformation
 * again with null and itself. Whatever that call returns becomes the result of this resume step.
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.payment2.RemoteRepository;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;

    public int stateFlags;

    public final RemoteRepository owner;

    public LoadContinuation(RemoteRepository remoteRepository, Continuation continuation) {
        super(continuation);
        this.owner = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function
        this.stateFlags |= 0x80000000;
        return this.owner.getCartInformation(null, this);
    }
}
