package app.torviNor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config4.ServiceHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import savedstate.ConfigProvider

internal class FinancingViewModel(
    val savedStateHandle: ConfigProvider,
    val financingDependencies: ServiceHelper,
) : ViewModel() {
    /**
     * Loading state of the financing prices
     */
    private val pricesState = MutableStateFlow<FinancingPricesStatus>(FinancingPricesStatus.Idle)
    val pricesFlow = pricesState.asStateFlow()

    private var pricesJob: Job? = null

    /**
     * Changed through setInterestedInFinancing, which also resets financingAvailableState to
     * false.
     */
    private val interestedState = MutableStateFlow(false)
    val interestedFlow = interestedState.asStateFlow()

    private val financingAvailableState = MutableStateFlow(false)
    val financingAvailableFlow = financingAvailableState.asStateFlow()

    /**
     * Starts as Loading and is set to Loading again before each status request, so the screen
     * never shows a stale result while it runs.
     */
    val loadingState = MutableStateFlow<FinancingStatus>(FinancingStatus.Loading)

    val errorState = MutableStateFlow<Any?>(null)

    /**
     * Records only the value passed to updateFinancingEligibility; interestedState is not changed
     * by it.
     */
    var interestedInFinancing = false

    init {
        // The status request starts as soon as the view model is created and runs in
        // viewModelScope, so it is cancelled when the view model is cleared.
        loadFinancingStatus()
    }

    private fun loadFinancingStatus() {
        loadingState.value = FinancingStatus.Loading
        viewModelScope.launch {
            loadingState.value = financingDependencies.loadFinancingStatus(savedStateHandle)
        }
    }

    fun setInterestedInFinancing(value: Boolean) {
        interestedState.value = value
        // Any change of interest marks financing as unavailable until it is set again.
        financingAvailableState.value = false
    }

    /**
     * Updates the financing interest and reloads the financing prices.
     */
    fun updateFinancingEligibility(value: Boolean) {
        interestedInFinancing = value

        // Prices are set to Loading before the request so callers see the reload; an earlier
        // request still running is cancelled so only the latest call sets the prices.
        pricesState.value = FinancingPricesStatus.Loading
        pricesJob?.cancel()
        pricesJob = viewModelScope.launch {
            pricesState.value = financingDependencies.loadFinancingPrices(savedStateHandle, value)
        }
    }
}
