/*
 * Resumption hook for AccessTokenLoader.fetchAccessToken: it stores the resumed value and calls
 * fetchAccessToken on the captured loader with itself, returning that call's result directly.
 */
package app.flow.emit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public AccessTokenLoader stage;
    public Object result;
    public int label;
    /**
     * The loader whose fetchAccessToken is re-entered on each resumption.
     */
    public final AccessTokenLoader source;

    public CollectContinuation(final AccessTokenLoader source, final ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label = (this.label | Integer.MIN_VALUE);
        return this.source.fetchAccessToken(this);
    }
}
