/*
 * Holds the suspended state of RemoteRepository.findDuplicateSearch: label is the resume point,
 * result the value resumed with, and searchRequest the request kept across the pause.
 */
package app.search.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.RemoteRepository;
import fr.ixvator.core.search.SearchRequestModel;

public final class UpdateSearchContinuation extends ContinuationImpl {
    public SearchRequestModel searchRequest;
    public int label;
    public Object result;
    public final RemoteRepository owner;

    public UpdateSearchContinuation(RemoteRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit marks a resume, so findDuplicateSearch reuses this object and its label.
        label |= Integer.MIN_VALUE;

        Object obj = owner.findDuplicateSearch(null, this);
        return obj;
    }
}
