/*
 * Saved state for a suspended NotificationRegistrar.createNotificationChannels call: on resumption
 * it keeps the incoming result and calls that method again with itself, returning its result
 * unchanged.
 */
package app.data.async;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * The registrar whose method is re-entered on each resumption.
     */
    public final NotificationRegistrar this$0;

    public FetchContinuation(final NotificationRegistrar this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.createNotificationChannels(this);
    }
}
