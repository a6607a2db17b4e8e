/*
 * Holds the suspended state of ServiceHelper.updateRecentSearch: label is the resume point, result
 * the value resumed with, and searchRequest the request kept across the pause.
 */
package app.search.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.config4.ServiceHelper;
import fr.ixvator.core.search.SearchRequestModel;

public final class ResetSearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public SearchRequestModel searchRequest;
    public final ServiceHelper helper;

    public ResetSearchContinuation(ServiceHelper helper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit marks a resume, so updateRecentSearch continues from the stored
        // label.
        label |= Integer.MIN_VALUE;

        Object obj = helper.updateRecentSearch(null, false, this);
        return obj;
    }
}
