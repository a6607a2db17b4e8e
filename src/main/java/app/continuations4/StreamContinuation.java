/*
 * Suspension frame for MultiTaskRepository.mapPersonalData. Each resumption stores the incoming
 * value in result, sets the flag in label and calls mapPersonalData again with this frame,
 * returning its outcome unwrapped.
 */
package app.continuations4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.MultiTaskRepository;

public final class StreamContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MultiTaskRepository stream;

    public StreamContinuation(MultiTaskRepository multiTaskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.stream = multiTaskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.stream.mapPersonalData(this);
    }
}
