/*
 * Continuation for SearchFiltersViewModel.setDonationCriteria that saves one list between
 * suspensions. invokeSuspend stores the resumption result, sets the sign bit of label and calls
 * setDonationCriteria again with the owner and itself.
 */
package app.ads.ui2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SearchFiltersViewModel.setDonationCriteria(owner,this);
    }

    public Object result;
    @org.jetbrains.annotations.Nullable()
    public List list;
    public final SearchFiltersViewModel owner;

    public ListContinuation(SearchFiltersViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
