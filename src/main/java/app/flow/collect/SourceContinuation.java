/*
 * Resumes RepliedAdsLoader.loadRepliedAds. Each resumption records the result, sets bit 31 of
 * stateFlags and calls loadRepliedAds with itself, returning that call's result.
 */
package app.flow.collect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {

    public final RepliedAdsLoader source;

    public Object result;
    public int stateFlags;

    public SourceContinuation(RepliedAdsLoader source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return source.loadRepliedAds(this);
    }
}
