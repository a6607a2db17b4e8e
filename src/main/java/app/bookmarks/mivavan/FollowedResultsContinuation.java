/*
 * Holds the state of a suspended MivaVanAdsViewModel.hasMorePages call: the resume value, the
 * label, a page number and SearchResults carried across suspension. On resume, invokeSuspend
 * stores the value, sets the label's sign bit and re-enters hasMorePages with this continuation,
 * passing 0 for the page argument.
 */
package app.bookmarks.mivavan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel;
import fr.ixvator.search.model.SearchResults;

public final class FollowedResultsContinuation extends ContinuationImpl
{
	public Object result;
	public int page;
	public int state;
	public final MivaVanAdsViewModel model;
	public SearchResults results;

	public FollowedResultsContinuation(MivaVanAdsViewModel mivaVanAdsViewModel, Continuation continuation) {
		super(continuation);
		this.model = mivaVanAdsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		return MivaVanAdsViewModel.hasMorePages(model, 0, this);
	}
}
