/*
 * Frame object whose invokeSuspend records the resumed value and calls fetchUriContent again with
 * a null argument and itself.
 */
package app.cache.state;

import app.data.MultiTaskRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of MultiTaskRepository.fetchUriContent.
public final class CacheContinuationA extends ContinuationImpl {
    public int suspendState;
    public final MultiTaskRepository owner;
    public Object savedValue;

    public CacheContinuationA(MultiTaskRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        savedValue = arg;
        // Only the sign bit is set here; the lower bits of suspendState stay as they were.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.fetchUriContent(null, this);
    }
}
