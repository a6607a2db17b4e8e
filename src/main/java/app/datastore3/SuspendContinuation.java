/*
 * Continuation used by DeviceIdRepository.getOrCreateId. When it is resumed, it stores the
 * incoming result, sets the sign bit of label, and calls getOrCreateId again with itself as the
 * continuation.
 */
package app.datastore3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public Object resultValue;
    public int label;
    public Object result;
    public final DeviceIdRepository owner;

    public SuspendContinuation(DeviceIdRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOrCreateId(this);
    }
}
