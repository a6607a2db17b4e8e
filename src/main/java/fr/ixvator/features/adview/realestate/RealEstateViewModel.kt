/*
 * Holds the state of a real estate contact flow, shared by its screens. Typed city queries go into
 * a processor, are debounced, and are sent to the autocomplete use case. The outcome is written
 * into the saved state handle, and the fragment observes it through autocompleteState. The
 * navigation methods emit single events that say which screen to show next. The nested Factory
 * builds the model with the lot taken from the program summary.
 */
package fr.ixvator.features.adview.realestate

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.features.adview.realestate.program.RealEstateSummary
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.usecases.realestate.RealEstateCityAutocompleteUseCase
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import fr.ixvator.usecases.realestate.models.RealEstateLot
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RealEstateViewModel @Inject internal constructor(
    private val handle: SavedStateHandle,
    private val autocompleteUseCase: RealEstateCityAutocompleteUseCase,
    private val realEstateLot: RealEstateLot?
) : ViewModel() {

    /**
     * A PublishProcessor keeps no buffer, so queries sent before onInit subscribes are lost.
     */
    private val inputProcessor = PublishProcessor.create<String>()
    private var disposables = CompositeDisposable()
    /**
     * It is added to disposables so that onCleared also cancels a request still in flight.
     */
    private val autocompleteDisposable = SerialDisposable().also { disposables += it }

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> get() = _navigationEvent

    /**
     * Because the state is backed by the saved state handle, the last Success or Error survives
     * recreation and is replayed to new observers.
     */
    val autocompleteState: LiveData<RealEstateAutocompleteState>
        get() = handle.getLiveData(SAVED_STATE_AUTOCOMPLETE)

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onInit() {
        // Only the last query in each 300 ms pause is fetched: typing "Par" and then "Pari" within
        // 300 ms fetches only "Pari". Calling onInit twice would add a second subscription and
        // fetch every query twice.
        disposables += inputProcessor.debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { query -> fetchCityAutocompleteResults(query) }
    }

    fun onCityAutocompleteQueryChanged(query: String) {
        inputProcessor.onNext(query)
    }

    fun setSelectedCityAutocomplete(result: RealEstateCityAutocomplete) {
        _navigationEvent.value = NavigationEvent.DisplayLeadFormUpdate(result)
    }

    fun displayLeadForm() {
        _navigationEvent.value = NavigationEvent.DisplayLeadForm
    }

    fun displayAutocomplete() {
        _navigationEvent.value = NavigationEvent.DisplayAutocomplete
    }

    /**
     * If there is no lot, the success screen falls back to the MORE_INFOS contact type.
     */
    fun displaySuccess() {
        realEstateLot?.let { _navigationEvent.value = NavigationEvent.DisplaySuccess(it.contactType) }
            ?: run { _navigationEvent.value = NavigationEvent.DisplaySuccess(RealEstateContactType.MORE_INFOS) }
    }

    fun onClose() {
        _navigationEvent.value = NavigationEvent.Close(realEstateLot)
    }

    /**
     * Each new request cancels the previous one, so a slow older response cannot overwrite a
     * newer one.
     */
    private fun fetchCityAutocompleteResults(query: String) {
        autocompleteDisposable.set(autocompleteUseCase.getAutocompleteResults(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { results ->
                    handleAutocompleteSuccess(results)
                },
                { error ->
                    handleAutocompleteError(error)
                }
            ))
    }

    /**
     * A null list is turned into an Error state, so observers only ever see Success with a
     * non-null list, or Error.
     */
    private fun handleAutocompleteSuccess(results: List<RealEstateCityAutocomplete>?) = results?.let {
        handle[SAVED_STATE_AUTOCOMPLETE] = RealEstateAutocompleteState.Success(it)
    } ?: handleAutocompleteError(
        Error("An error occurred. Probably no data or faulty data was received")
    )

    private fun handleAutocompleteError(error: Throwable) {
        // Only the message is kept, wrapped in a new Error, so the original exception type and
        // stack trace are not stored in the state.
        handle[SAVED_STATE_AUTOCOMPLETE] = RealEstateAutocompleteState.Error(Error(error.message))
    }

    /**
     * The key and modelClass are ignored, so every request through this factory gets a
     * RealEstateViewModel. The lot may be null when the summary has none.
     */
    class Factory @Inject internal constructor(
        owner: SavedStateRegistryOwner,
        private val autocompleteUseCase: RealEstateCityAutocompleteUseCase,
        private val realEstateSummary: RealEstateSummary
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
            RealEstateViewModel(handle, autocompleteUseCase, realEstateSummary.lot) as T
    }

    companion object {
        private const val SAVED_STATE_AUTOCOMPLETE = "saved_state:saved_state_autocomplete"
    }
}
