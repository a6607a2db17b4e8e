/*
 * Holds the resume state for a suspended sendCarReply call: eight L$ slots typed as String,
 * ZalroRenPhone, SearchRequestModel, SearchOptionList and SavedSearchRepository, plus label and
 * the last result. invokeSuspend stores the result, sets label's sign bit and re-enters
 * sendCarReply. It passes nulls for the six other arguments and this object as the continuation.
 */
package app.jobapplications;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.filter.model.SearchOptionList;
import app.savedsearch5.SavedSearchRepository;
import app.shipping.variants.ZalroRenPhone;
import fr.ixvator.core.search.SearchRequestModel;

public final class SubmitStepContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public ZalroRenPhone L$2;
    public String L$3;
    public String L$4;
    public SearchRequestModel L$5;
    public SearchOptionList L$6;
    public SavedSearchRepository L$7;
    public int label;
    public Object result;
    public final ZalroRenSender this$0;

    public SubmitStepContinuation(ZalroRenSender executor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = executor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendCarReply(null, null, null, null, null, null, this);
    }
}
