/*
 * Keeps the suspended state of CategoryScopeLoadMapper.fetchCategory. invokeSuspend records the
 * delivered value, flags label and re-enters fetchCategory with this object, so the call continues
 * from its saved step.
 */
package app.search.category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SponsoredScopeFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CategoryScopeLoadMapper scopeMapper;

    public SponsoredScopeFetchContinuation(CategoryScopeLoadMapper categoryScopeLoadMapper, ContinuationImpl continuation) {
        super(continuation);
        this.scopeMapper = categoryScopeLoadMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scopeMapper.fetchCategory(null, this);
    }
}
