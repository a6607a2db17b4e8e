/*
 * Resume state for SearchFiltersViewModel.updateCategoryState. Across a suspension the L$ fields
 * keep a Category, a String, a SearchRequestModel and a view model. invokeSuspend stores the
 * delivered value and calls the method again with null and this continuation.
 */
package app.ads.ui2;

import fr.ixvator.core.search.Category;
import fr.ixvator.core.search.SearchRequestModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategorySearchResume extends ContinuationImpl {
    public Category L$0;
    public String L$1;
    public SearchRequestModel L$2;
    public SearchFiltersViewModel L$3;
    public Object result;
    public int label;
    public final SearchFiltersViewModel this$0;

    public CategorySearchResume(SearchFiltersViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateCategoryState(null, this);
    }
}
