/*
 * Holds the state of HoustonFeatureReader.fetchFeature across suspensions, including two
 * SearchContext slots, two HoustonFeatureReader slots, the params map and a text value. It
 * re-enters fetchFeature whenever the coroutine resumes.
 */
package app.banner4;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.search.SearchContext;

public final class FetchFeatureContinuation extends ContinuationImpl {
    public int state;
    public SearchContext source;
    public Map params;
    public HoustonFeatureReader reader;
    public SearchContext secondSource;
    public HoustonFeatureReader secondReader;
    public Object result;
    public int label;
    public final HoustonFeatureReader this$0;
    public String text;

    public FetchFeatureContinuation(HoustonFeatureReader houstonFeatureReader, Continuation continuation) {
        super(continuation);
        this.this$0 = houstonFeatureReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments go in as null, so everything fetchFeature needs after a resume has to
        // come from the fields saved on this object.
        return this.this$0.fetchFeature(null, null, this);
    }
}
