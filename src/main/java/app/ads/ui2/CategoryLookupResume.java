/*
 * Resume state for SearchFiltersViewModel.updateCategoryLiveData. L$0 keeps a Category across a
 * suspension, and invokeSuspend calls that method again with a null argument and this
 * continuation.
 */
package app.ads.ui2;

import fr.ixvator.core.search.Category;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryLookupResume extends ContinuationImpl {
    public Category L$0;
    public Object result;
    public int label;
    public final SearchFiltersViewModel this$0;

    public CategoryLookupResume(SearchFiltersViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateCategoryLiveData(null, this);
    }
}
