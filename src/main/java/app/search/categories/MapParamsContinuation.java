/*
 * Continuation for CategoryFiltersResolver.resolveValues; two LinkedHashMap slots keep maps across
 * a suspension, and invokeSuspend records the result, marks the label as resumed and re-enters
 * resolveValues with itself.
 */
package app.search.categories;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapParamsContinuation extends ContinuationImpl {
    public LinkedHashMap L$0;
    public LinkedHashMap L$1;
    public Object result;
    public int label;
    public final CategoryFiltersResolver this$0;

    public MapParamsContinuation(CategoryFiltersResolver categoryFiltersResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = categoryFiltersResolver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // All five leading arguments are null, so only this continuation carries state into the
        // call.
        return this.this$0.resolveValues(null, null, null, null, null, this);
    }
}
