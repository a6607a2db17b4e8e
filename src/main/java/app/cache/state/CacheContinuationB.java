/*
 * Frame object whose invokeSuspend records the resumed value and calls uploadFile again with a
 * null argument and itself.
 */
package app.cache.state;

import app.data.MultiTaskRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of MultiTaskRepository.uploadFile.
public final class CacheContinuationB extends ContinuationImpl {
    public int suspendState;
    public final MultiTaskRepository owner;
    public Object savedValue;

    public CacheContinuationB(MultiTaskRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        savedValue = arg;
        // Only the sign bit is set here; the lower bits of suspendState stay as they were.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.uploadFile(null, this);
    }
}
