/*
 * Holds the suspended state of ServiceHelper.processSearchRequest: label is the resume point,
 * result the value resumed with, and searchRequest and isNewSearch the data kept across the pause.
 */
package app.search.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.config4.ServiceHelper;
import fr.ixvator.core.search.SearchRequestModel;

public final class RunSearchContinuation extends ContinuationImpl {
    public boolean isNewSearch;
    public int label;
    public Object result;
    public SearchRequestModel searchRequest;
    public final ServiceHelper helper;

    public RunSearchContinuation(ServiceHelper helper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit on label signals a resume, so processSearchRequest picks up from this
        // state.
        label |= Integer.MIN_VALUE;

        Object obj = helper.processSearchRequest(null, null, false, this);
        return obj;
    }
}
