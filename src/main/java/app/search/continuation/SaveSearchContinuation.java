/*
 * Holds the suspended state of ServiceHelper.refreshSearchRequest: label is the resume point,
 * result the value resumed with, and previousSearch and searchRequest the requests kept across the
 * pause.
 */
package app.search.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.config4.ServiceHelper;
import fr.ixvator.core.search.SearchRequestModel;

public final class SaveSearchContinuation extends ContinuationImpl {
    public int label;
    public SearchRequestModel previousSearch;
    public SearchRequestModel searchRequest;
    public Object result;
    public final ServiceHelper helper;

    public SaveSearchContinuation(ServiceHelper helper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit marks a resume, so refreshSearchRequest continues from the stored
        // label.
        label |= Integer.MIN_VALUE;

        Object obj = helper.refreshSearchRequest(null, this);
        return obj;
    }
}
