/*
 * Keeps the state of one suspended PreferenceEntry.resolve call: when resumed it records the
 * incoming value in result, flags label, and calls resolve again on the same entry, passing null
 * and itself as the continuation.
 */
package app.coroutines7;

import app.hub.PreferenceEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvoker extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceEntry delegate;

    public SuspendingInvoker(PreferenceEntry entry, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = entry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resolve(null, this);
    }
}
