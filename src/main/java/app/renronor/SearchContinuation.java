package app.renronor;

import fr.ixvator.core.ad.Ad;

/**
 * Holds the locals and the resume point for a suspended refreshContacted call.
 */
public final class SearchContinuation extends coroutineimpl.Continuation
{
	public Ad ad;
	public Object result;
	public int state;
	public final AdRefreshViewModel owner;

	public SearchContinuation(
			AdRefreshViewModel adRefreshViewModel,
			coroutine.Continuation continuation) {
		super(continuation);
		this.owner = adRefreshViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		// The null argument is ignored on resume; the saved state is used instead.
		return AdRefreshViewModel.refreshContacted(owner, null, this);
	}
}
