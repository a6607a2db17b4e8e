/*
 * Holds resume state for FetchBookInformationUseCase.fetchBookInformation and, when resumed, calls
 * that method again with itself.
 */
package app.continuation9;

import fr.ixvator.repositories.isbn.BookInformationResponse;

public final class BookInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public int label;
	public BookInformationResponse bookInformation;
	public final FetchBookInformationUseCase owner;

	public BookInfoContinuation(FetchBookInformationUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object $result) {
		this.result = $result;
		// Sets the sign bit of label and keeps its lower bits before re-entering; the null first
		// argument leaves this object as the only carrier of state.
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchBookInformation(null, this);
	}

}
