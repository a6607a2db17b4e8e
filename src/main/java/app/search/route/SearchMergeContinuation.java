/*
 * Stores the suspension state of the static SearchViewModel.mergeRequest, which receives the
 * owning view model explicitly. On resume it records the result, sets the label's sign bit and
 * re-enters mergeRequest with itself.
 */
package app.search.route;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchMergeContinuation extends ContinuationImpl {

    /**
     * Three slots kept across the suspension; invokeSuspend leaves them untouched.
     */
    public SearchViewModel L$0;
    public SearchViewModel L$1;
    public SearchViewModel L$2;

    public Object result;
    public int label;

    public final SearchViewModel this$0;

    public SearchMergeContinuation(SearchViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.mergeRequest(this.this$0, null, this);
    }
}
