/*
 * Turns typed address text into suggested addresses for the split payment form. Each input change
 * runs the injected suggestions use case in a coroutine and publishes its result through a
 * read-only LiveData for the screen to observe.
 */
package fr.ixvator.features.selectpaymentmethod.ui.split

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.usecases.paymentusecase.GetAddressSuggestionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SplitPaymentFormViewModel @Inject constructor(
    private val getAddressSuggestionsUseCase: GetAddressSuggestionsUseCase
) : ViewModel() {

    private val _suggestedAddressesState = MutableLiveData<List<String>>()
    internal val suggestedAddressesState: LiveData<List<String>> = _suggestedAddressesState

    /**
     * Holds only the most recent lookup; it stays null until the first input change.
     */
    private var addressLookupJob: Job? = null

    fun onAddressInputChange(address: String) {
        // Each keystroke cancels the previous lookup before starting its own coroutine, so only
        // the latest input's suggestions are published.
        addressLookupJob?.cancel()
        addressLookupJob = viewModelScope.launch {
            // The result replaces the whole list, and setting value directly works because
            // viewModelScope runs on the main thread.
            _suggestedAddressesState.value = getAddressSuggestionsUseCase(address)
        }
    }
}
