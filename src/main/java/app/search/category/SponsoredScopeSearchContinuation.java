/*
 * Keeps the suspended state of SavedSearchRepository.buildSearchRequest. The query, search
 * request, scope mapper and scope result are held across suspension points. invokeSuspend stores
 * the delivered value, flags label and re-enters buildSearchRequest with this object.
 */
package app.search.category;

import ad.model.PubCategory;
import app.savedsearch5.SavedSearchRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.SearchRequestModel;

public final class SponsoredScopeSearchContinuation extends ContinuationImpl {
    public String query;
    public SearchRequestModel searchRequest;
    public CategoryScopeLoadMapper scopeMapper;
    public PubCategory scopeResult;
    public Object result;
    public int label;
    public final SavedSearchRepository repository;

    public SponsoredScopeSearchContinuation(SavedSearchRepository savedSearchRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = savedSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resumption from a new call; the lower bits still select the
        // step to resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildSearchRequest(null, this);
    }
}
