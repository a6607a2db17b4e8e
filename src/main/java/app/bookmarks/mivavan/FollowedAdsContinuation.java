/*
 * Holds the state of a suspended MivaVanAdsViewModel.updateSearchRequest call: the value it
 * resumes with, its label, and a SearchRequestModel field carried across suspension. When the
 * coroutine resumes, invokeSuspend records the value, flags the label and calls
 * updateSearchRequest again with this object so execution continues from the saved point.
 */
package app.bookmarks.mivavan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel;

public final class FollowedAdsContinuation extends ContinuationImpl
{
	public Object result;
	public int state;
	public final MivaVanAdsViewModel model;
	public SearchRequestModel request;

	public FollowedAdsContinuation(
			MivaVanAdsViewModel mivaVanAdsViewModel,
			Continuation continuation) {
		super(continuation);
		this.model = mivaVanAdsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		return MivaVanAdsViewModel.updateSearchRequest(model, null, this);
	}
}
