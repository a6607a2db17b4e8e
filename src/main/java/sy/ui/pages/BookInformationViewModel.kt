package sy.ui.pages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuation9.FetchBookInformationUseCase
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import app.tracking3.IsbnDepositTracker

/**
 * View model to fetch book information.
 *
 * @property fetchBookInformationUseCase The use case to fetch book information.
 */
class BookInformationViewModel(
	val fetchBookInformationUseCase: FetchBookInformationUseCase,
	val bookInformationSource: IsbnDepositTracker,
) : ViewModel() {
	/**
	 * Raw int state kept as a plain Java field; the view model never reads or changes it.
	 */
	@JvmField
	var loadState: Int = 0

	/** Holds publicly accessible event for app to react. Currently only used to ask for refresh with [ReloadEvent]. */
	val events = SingleEventLiveData<ReloadEvent>()

	/**
	 * Fetch starts once, when the view model is created, and is cancelled with viewModelScope.
	 */
	init {
		viewModelScope.launch {
			fetchBookInformationUseCase()
		}
	}

	/**
	 * Reload information about the book.
	 */
	fun reload() {
		viewModelScope.launch {
			fetchBookInformationUseCase()
		}
		// The reload event is queued right after the fetch is launched, without waiting for it to
		// finish.
		events.pending(ReloadEvent)
	}
}
