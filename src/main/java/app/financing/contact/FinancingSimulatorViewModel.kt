/*
 * Decides which financing simulator an ad can offer and computes the simulation result shown for
 * it. At construction a coroutine runs either a financier-info fetch with rates or a durations
 * check, and each ends in one emission to availabilityState. startSimulation puts the result state
 * into ShowLegals and then calls updateSimulationResult. That update acts only once a
 * FullSimulatorAvailable and an ad price exist, builds a result through the estimator and
 * resultMapper, and attaches its legal parameters to the ShowLegals state. A rates fetch that
 * completes while ShowLegals is already showing re-runs the update.
 */
package app.financing.contact

import ad.analytics.AdDetailTracker
import ad.analytics.AdSearchTracker
import adview.financing.FeedbackEvent
import adview.financing.FeedbackState
import adview.financing.ShowLegals
import androidx.datastore.preferences.protobuf.u
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.actions.DalroTixRepositoryImpl
import app.config4.ServiceHelper
import app.contract.CallbackMarker
import app.data.remote.ApiServiceRepository
import app.media.util.FeatureHelper
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.ui.compose.toFinancingInfo
import app.ui.compose.toLegalsParametersUI
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uihelpers.TrackingHelper

internal class FinancingSimulatorViewModel(
    private val adViewDynamicStore: CallbackMarker,
    savedStateHandle: SavedStateHandle,
    private val financingRepository: AdDetailTracker,
    searchTracker: AdSearchTracker,
    private val remoteInfoSource: ApiServiceRepository,
    private val durationSource: DalroTixRepositoryImpl,
    private val priceConverter: FeatureHelper,
    private val resultMapper: ServiceHelper,
    private val estimator: TrackingHelper,
) : ViewModel() {

    private val eventFlow = MutableSharedFlow<FeedbackEvent>()

    /**
     * Stays MeltaRexContent until the init coroutine emits FullSimulatorAvailable,
     * LightSimulatorAvailable or FinancingUnavailable; updateSimulationResult reads it and does
     * nothing unless it holds the full variant.
     */
    private val availabilityState = MutableStateFlow<SimulatorListener>(MeltaRexContent)
    /**
     * Begins as FeedbackEvent; only startSimulation replaces it with ShowLegals, and the result
     * update rewrites it only while it is ShowLegals.
     */
    private val simulationResultState = MutableStateFlow<FeedbackState>(FeedbackEvent)
    private var financierInfo by savedStateHandle.u<FinancingInfo?>(FINANCIER_INFO_KEY)

    init {
        viewModelScope.launch {
            val ad = adViewDynamicStore.ad
            // Eligible ads take the rates path and others the durations check; either way the
            // outcome of the network call becomes the availability emission.
            if (searchTracker.isFullSimulatorEligible(ad)) {
                fetchFinancingInfo(ad.id)
            } else {
                loadFinancingDurations(ad.id)
            }
        }
    }

    private suspend fun fetchFinancingInfo(query: String) {
        when (val request = remoteInfoSource.getService().fetchInfo(query)) {
            is Failure -> {
                availabilityState.emit(FinancingUnavailable)
            }
            is Success -> {
                val currentFinancierInfo = request.value
                val newFinancingInfo = currentFinancierInfo.toFinancingInfo()
                financierInfo = newFinancingInfo
                // The mapped info is saved before this check, yet an empty rate list still reports
                // financing as unavailable, which guarantees that a full simulator never carries
                // an empty rate list.
                if (currentFinancierInfo.rates.isEmpty()) {
                    availabilityState.emit(FinancingUnavailable)
                } else {
                    availabilityState.emit(FullSimulatorAvailable(newFinancingInfo))

                    // Refresh the displayed result with the financier's rates
                    (simulationResultState.value as? ShowLegals)?.also { state ->
                        updateSimulationResult(state.downPayment, state.selectedDuration)
                    }
                }
            }
        }
    }

    private suspend fun loadFinancingDurations(query: String) {
        // Builds five durations of 12, 24, 36, 48 and 60 months, each with zero rates, because the
        // light simulator has no financier rates.
        val durations = (1..5).map {
            FinancingDuration(
                duration = (12 * it).toFloat(),
                taegRate = 0f,
                tdRate = 0f,
            )
        }
        when (val request = durationSource.getService().fetchDurations(query)) {
            is Success -> {
                // The call's boolean result decides availability, and a failed call is treated the
                // same as false.
                if (request.value) {
                    availabilityState.emit(LightSimulatorAvailable(FinancingInfo("", durations, true, 0f)))
                } else {
                    availabilityState.emit(FinancingUnavailable)
                }
            }
            is Failure -> {
                availabilityState.emit(FinancingUnavailable)
            }
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    fun updateSimulationResult(
        downPayment: Float?,
        selectedDuration: FinancingDuration?,
    ) {
        val financing = availabilityState.value
        val adView = adViewDynamicStore.ad
        val price = adView.price
        // Without a full simulator, or for an ad with no price, nothing is computed and the result
        // state is left as it was.
        if (financing !is FullSimulatorAvailable || price == null) {
            return
        }
        val defaultDownPayment: Double = priceConverter.defaultDownPayment(price)
        // A null down payment falls back to the default that priceConverter derives from the
        // price.
        val actualDownPayment: Double = downPayment?.toDouble() ?: defaultDownPayment
        val financingInfo = financing.financingInfo
        // maxBy would throw on an empty list, but this line is reached only for
        // FullSimulatorAvailable, which is emitted only with non-empty rates; with rates of 12, 24
        // and 36 months the maximum is the 36-month entry.
        val maxDuration = financingInfo.rates.maxBy { it.duration }

        val actualSelectedDuration: FinancingDuration = selectedDuration ?: maxDuration

        // Defaults are used unless a personalized monthly payment can be estimated
        var leSelectedDuration = defaultDownPayment to maxDuration

        val painterMonthlyPayment = adViewDynamicStore.ad.parameters.findMonthlyPayment()
            ?.toDoubleOrNull()

        val layoutId = selectedDuration
            ?: maxDuration

        // The estimate uses the chosen duration, or else the longest, together with its TAEG rate;
        // a null result keeps the pair at the default down payment and the longest duration.
        val personalizedMonthlyPayment = estimator.estimateMonthlyPayment(
            adView = adViewDynamicStore.ad,
            downPayment = actualDownPayment,
            monthsCount = layoutId.duration.toInt(),
            taegRate = layoutId.taegRate.toDouble(),
        ).also {
            if (it != null) {
                // Example: a 24-month selection with a down payment of 2000 and a non-null
                // estimate yields the pair (2000, 24-month entry); with a null estimate the pair
                // stays (default, longest entry).
                leSelectedDuration = actualDownPayment to actualSelectedDuration
            }
        }

        val (actualDownPayment1, actualSelectedDuration1) = leSelectedDuration

        // The monthly payment is the estimate, or else the ad's monthly-payment parameter; with
        // neither, the function returns before mapping and the state is unchanged.
        val resultAdModel = resultMapper.toSimulationResult(
            adViewDynamicStore.ad,
            price,
            personalizedMonthlyPayment ?: painterMonthlyPayment ?: return,
            actualDownPayment1,
            actualSelectedDuration1.duration.toInt(),
            actualSelectedDuration1.taegRate.toDouble(),
            actualSelectedDuration1.tdRate.toDouble(),
            financingInfo.legalMentions,
            financingInfo.processingFeesRate,
        )

        // Only a ShowLegals state receives the new legal parameters; any other state is left
        // untouched.
        when (val state = simulationResultState.value) {
            is ShowLegals -> simulationResultState.value = state.withLegalParameters(resultAdModel.toLegalsParametersUI())
            else -> return
        }
    }

    fun startSimulation(
        caller: FinancingSource,
        downPayment: Float?,
        duration: FinancingDuration?
    ) {
        val adView = adViewDynamicStore.ad
        // Tracking runs synchronously on every call, before the coroutine starts.
        financingRepository.trackFinancingSimulation(adView)
        viewModelScope.launch {
            // ShowLegals is set first so that the following update finds it at its state check and
            // attaches the legal parameters; swapping the two lines would discard the computed
            // result.
            simulationResultState.value = ShowLegals(caller, downPayment, duration)
            updateSimulationResult(downPayment, duration)
        }
    }

    companion object {
        private const val FINANCIER_INFO_KEY = "financier_info"
    }
}
