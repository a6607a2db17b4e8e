package ui.cityzip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import citysearch.CitySearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the city/zip field state; suggestions come from the repository and selection is matched
 * against them.
 */
class CityZipViewModel(private val repository: CitySearchRepository) : ViewModel() {
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()
    private var searchJob: Job? = null

    /**
     * Each call cancels the previous search and launches its own, so only the latest results land.
     */
    fun loadSuggestions(cityZipCode: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val results = repository.search(cityZipCode)
            // Replaces only the suggestions, leaving value and selected as they were.
            _state.value = _state.value.copy(suggestions = results)
        }
    }

    fun selectCityZipCode(cityZipCode: String) {
        // update retries the lambda on concurrent writes, so the lookup always runs on the latest
        // suggestions.
        _state.update { currentState ->
            // The selection is the suggestion whose label equals the entered text, if any.
            val bestMatch = currentState.suggestions.find { it.label == cityZipCode }

            // Typed text with no exactly equal label clears selected to null.
            currentState.copy(
                value = cityZipCode,
                selected = bestMatch
            )
        }
    }
}
