/*
 * Continuation for SearchRequestMapper.mapToSearchParams. Its slots keep in-progress values across
 * suspensions: a SearchContext, Metrics, a SearchRequestModel, many Strings, two boxed Integers, a
 * Map and two ints. invokeSuspend stores the result, sets the label's sign bit and re-enters
 * mapToSearchParams with itself.
 */
package app.search.categories;

import app.listing6.Metrics;

import fr.ixvator.core.search.SearchRequestModel;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import search.SearchContext;

public final class SearchRequestContinuation extends ContinuationImpl {
    public String L$20;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public SearchContext L$0;
    public Metrics L$1;
    public SearchRequestModel L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    public Integer L$8;
    public Map L$9;
    public String L$10;
    public String L$11;
    public String L$12;
    public String L$13;
    public String L$14;
    public String L$15;
    public Integer L$16;
    public String L$17;
    public String L$18;
    public String L$19;
    public final SearchRequestMapper this$0;

    public SearchRequestContinuation(SearchRequestMapper searchRequestMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = searchRequestMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit, the Kotlin coroutine marker for a resumed
        // call; the low bits still hold the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapToSearchParams(null, null, null, this);
    }
}
