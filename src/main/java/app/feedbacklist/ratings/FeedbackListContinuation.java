package app.feedbacklist.ratings;

import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link FeedbackListViewModel#loadFeedbacks} call.
 */
public final class FeedbackListContinuation extends ContinuationImpl {
	public Object  result;
	/**
	 * Resume state of loadFeedbacks; the high bit is set on each resume to signal re-entry.
	 */
	public int  label;
	public final FeedbackListViewModel viewModel;

	public FeedbackListContinuation(FeedbackListViewModel viewModel, ContinuationImpl completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	/**
	 * Stores the resumed {@code result} and re-enters the suspended function.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Without this bit loadFeedbacks would start over instead of continuing from the saved
		// label.
		label |= Integer.MIN_VALUE;
		return viewModel.loadFeedbacks(this);
	}
}
