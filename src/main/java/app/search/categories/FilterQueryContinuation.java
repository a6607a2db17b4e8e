/*
 * Continuation for CategoryFiltersResolver.resolveCategoryFilters, holding a Map and a String
 * across a suspension along with the result and state label; resuming re-enters the method with
 * itself.
 */
package app.search.categories;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterQueryContinuation extends ContinuationImpl {
    public Map L$0;
    public String L$1;
    public Object result;
    public int label;
    public final CategoryFiltersResolver this$0;

    public FilterQueryContinuation(CategoryFiltersResolver categoryFiltersResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = categoryFiltersResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so only this object brings state into the call.
        return this.this$0.resolveCategoryFilters(null, null, this);
    }
}
