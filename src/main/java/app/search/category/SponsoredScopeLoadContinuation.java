/*
 * Keeps the suspended state of CategoryScopeLoadMapper.fetchParentCategory. invokeSuspend records
 * the delivered value, flags label and re-enters the mapper with this continuation to carry on
 * from the saved step.
 */
package app.search.category;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SponsoredScopeLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CategoryScopeLoadMapper scopeMapper;

    public SponsoredScopeLoadContinuation(CategoryScopeLoadMapper categoryScopeLoadMapper, ContinuationImpl continuation) {
        super(continuation);
        this.scopeMapper = categoryScopeLoadMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scopeMapper.fetchParentCategory(null, this);
    }
}
