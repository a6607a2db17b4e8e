package ad.analytics;

import app.remote2.CompositeGateway;

/**
 * Continuation for trackNorroTraSelected; pager, query, cursor and state keep values across
 * suspension.
 */
public final class PagedFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public final CompositeGateway source;
    public Object result;
    public int label;
    public CompositeGateway pager;
    public String query;
    public String cursor;

    public PagedFetchContinuation(CompositeGateway compositeGateway, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = compositeGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.trackNorroTraSelected(0, this, null);
    }
}
