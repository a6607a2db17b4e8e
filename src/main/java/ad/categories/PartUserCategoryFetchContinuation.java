/*
 * Keeps the list local of PartUserCategoryResolver.fetchItems across suspension; invokeSuspend
 * records the resumed result and re-enters fetchItems with 0 and null.
 */
package ad.categories;

import java.util.List;

public final class PartUserCategoryFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final PartUserCategoryResolver this$0;

    public PartUserCategoryFetchContinuation(PartUserCategoryResolver partUserCategoryResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = partUserCategoryResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, so fetchItems reuses this object and its saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchItems(0, null, this);
    }
}
