/*
 * Continuation that keeps a SearchListingViewModel and the values that must survive a suspension.
 * When it resumes, it stores the result and calls forwardPending again with itself.
 */
package coroutine;

import channels.Channel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Channel channel;
    public final SearchListingViewModel owner;
    /**
     * The low bits of label hold the resume point.
     */
    public int label;
    public Object result;

    public SuspendContinuation(
            SearchListingViewModel searchListingViewModel, Continuation continuation) {
        super(continuation);
        this.owner = searchListingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back along with its owner so the call resumes with the saved
        // channel, label and result.
        return SearchListingViewModel.forwardPending(this.owner, this);
    }
}
