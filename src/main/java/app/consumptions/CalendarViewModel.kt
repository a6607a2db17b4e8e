/*
 * Loads consumption data for a chosen month and exposes it through uiState. Construction starts a
 * load for the current month, and selectMonth records the month, shows Loading, cancels the
 * running load and starts a new one whose result replaces uiState.
 */
package app.consumptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config4.ServiceHelper
import java.time.LocalDate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import coroutine.continuations2.SubscriptionsDataSource

internal class CalendarViewModel(private val dataSource: SubscriptionsDataSource,private val serviceHelper: ServiceHelper) : ViewModel() {

    private val selectedMonth = MutableStateFlow<LocalDate>(LocalDate.now())
    val months = MutableStateFlow<List<LocalDate>>(persistentListOf(selectedMonth.value))
    val uiState = MutableStateFlow<ConsumptionUiState>(Idle)
    /**
     * Holds the running load so selectMonth can cancel it; the init load is stored here too, so an
     * early month change cancels it.
     */
    private var loadJob: Job? = null

    init {
        loadJob = viewModelScope.launch {
            // The first load never forces a refresh.
            uiState.value = dataSource.getConsumptions(selectedMonth.value, false)
        }
    }

    fun selectMonth(month: LocalDate, forceRefresh: Boolean) {
        selectedMonth.value = month
        uiState.value = Loading

        // Earlier launches are cancelled, so a slower older request cannot overwrite the newer
        // month's result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.value = dataSource.getConsumptions(month, forceRefresh)
        }

    }

}
