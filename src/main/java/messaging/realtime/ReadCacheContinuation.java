/*
 * Continues the static RealTimeSubscriptionManager.sendComposingStatus call after it suspends.
 * invokeSuspend saves the delivered value and calls the static method again, with the kept manager
 * as its first argument.
 */
package messaging.realtime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the static {@link RealTimeSubscriptionManager#sendComposingStatus} call.
 */
public final class ReadCacheContinuation extends ContinuationImpl {

    public final RealTimeSubscriptionManager cache;

    public int label;

    public Object result;

    public ReadCacheContinuation(RealTimeSubscriptionManager cache, ContinuationImpl completion) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are fixed on resume; only the saved manager and this
        // continuation carry state.
        return RealTimeSubscriptionManager.sendComposingStatus(this.cache, null, false, this);
    }

}
