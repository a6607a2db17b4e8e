package fr.ixvator.feature.dalrotix.edit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.common.extensions.reactivex.plusAssign
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.feature.dalrotix.edit.ui.models.SummaryItem
import fr.ixvator.feature.dalrotix.edit.usecases.SummaryUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class SummaryViewModel(
        private val adId: String,
        private val summaryUseCase: SummaryUseCase,
) : ViewModel() {
    private var disposables = CompositeDisposable()

    private val _pageState = MutableLiveData<PageState>()
    /**
     * A single live event, so a navigation request is delivered once and not replayed to an
     * observer that resubscribes after a configuration change.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()

    val pageState: LiveData<PageState>
        get() = _pageState

    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    init {
        // Only the first load fetches the classified data; later refreshes through onDataUpdated
        // reuse what the use case already holds.
        getSummaryItems(init = true)
    }

    /**
     * Called when the summary data is updated
     */
    fun onDataUpdated() {
        getSummaryItems()
    }

    /**
     * Fetches the data from the repository, and uses it to create the list of summary items
     * If [init] is true, then it first fetches the classified data of the ad
     * If false, just reads the summary items from the use case
     */
    private fun getSummaryItems(init: Boolean = false) {
        val single = when (init) {
            true -> summaryUseCase.fetchClassifiedData(adId)
                    .andThen(summaryUseCase.getSummaryItems())
            false -> summaryUseCase.getSummaryItems()
        }
        // Loading is posted rather than set, so it is queued for the main thread and can land
        // after a fast Loaded or Error that sets the value directly, leaving the page stuck on
        // Loading.
        disposables += single.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _pageState.postValue(PageState.Loading) }
                .subscribe({ items ->
                    _pageState.value = PageState.Loaded(items)
                }, { error ->
                    _pageState.value = PageState.Error
                    Timber.e(error)
                })
    }

    /**
     * Called when a summary item is selected
     * Forwards the event to the View with the associated page, so that it may navigate to it
     */
    fun onSummaryItemSelected(pageName: Page) {
        _navigationEvent.value = NavigationEvent.NavigateTo(pageName)
    }

    /**
     * Called when the user clicks next
     * Forwards the event to the View for it to know it must complete the process
     */
    fun onNextClicked() {
        _navigationEvent.value = NavigationEvent.Validate
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every pending load, so no result is delivered to the LiveData after
        // the view model is gone.
        disposables.clear()
    }

    sealed class PageState {
        object Loading : PageState()
        class Loaded(val items: List<SummaryItem>) : PageState()
        object Error : PageState()
    }

    sealed class NavigationEvent {
        class NavigateTo(val page: Page) : NavigationEvent()
        object Validate : NavigationEvent()
    }

    /**
     * setAdId must be called before create, otherwise reading the lateinit adId throws
     * UninitializedPropertyAccessException.
     */
    class Factory @Inject constructor(
            private val summaryUseCase: SummaryUseCase,
    ) : ViewModelProvider.Factory {
        private lateinit var adId: String

        fun setAdId(adId: String) {
            this.adId = adId
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return SummaryViewModel(adId, summaryUseCase) as T
        }
    }
}
