/*
 * Resume state for HeaderRequestBuilder.update: invokeSuspend stores the result, sets label's sign
 * bit without touching its low bits, and re-enters update with itself, returning whatever it
 * gives.
 */
package app.shortcuts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShortcutContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HeaderRequestBuilder owner;

    public ShortcutContinuation(HeaderRequestBuilder headerRequestBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = headerRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(this);
    }
}
