/*
 * Resume state for SearchFiltersViewModel.updateAdTypeTitles. The L$ fields keep two O_2 values,
 * an Object, an AdType and a view model across a suspension. invokeSuspend stores the delivered
 * value and calls that method again with null and this continuation.
 */
package app.ads.ui2;

import androidx.lifecycle.O_2;
import fr.ixvator.core.search.AdType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdTypeSearchResume extends ContinuationImpl {
    public O_2 L$0;
    public Object L$1;
    public AdType L$2;
    public SearchFiltersViewModel L$3;
    public O_2 L$4;
    public Object result;
    public int label;
    public final SearchFiltersViewModel this$0;

    public AdTypeSearchResume(SearchFiltersViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateAdTypeTitles(null, this);
    }
}
