/*
 * Fetches a distributor's financier data, decides whether the financing simulator is available,
 * and fills in legal-notice parameters from the longest financing rate. Two state flows hold the
 * simulator availability and the legals event, and the fetched info is also kept through the saved
 * state handle. The legals event must already be ShowLegals before parameters are computed,
 * because the computation only updates an existing ShowLegals.
 */
package adview.financing

import androidx.datastore.preferences.protobuf.savedValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.remote.ApiServiceRepository
import components.toFinancingInfo
import components.toLegalsParametersUI
import app.media.util.FeatureHelper
import app.markers.FinancierInfo
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingInfo
import kotlinx.coroutines.flow.MutableStateFlow
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import search.AdSearchTracker
import app.config4.ServiceHelper
import simulator.FinancingInfoContract
import app.financing.contact.FullSimulatorAvailable
import simulator.SimulatorLoading
import app.financing.contact.SimulatorPart
import simulator.SimulatorUnavailable
import uihelpers.TrackingHelper

class FinancingLegalsViewModel constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: AdSearchTracker,
    private val financierApi: ApiServiceRepository,
    private val priceFormatter: FeatureHelper,
    private val financingCalculator: ServiceHelper,
    private val interestCalculator: TrackingHelper,
) : ViewModel() {

    private val financingInfoState =
        MutableStateFlow<FinancingInfoContract>(SimulatorLoading)
    private val legalsState = MutableStateFlow<FinancingEvent>(Idle)
    private var financierInfo: FinancingInfo? by savedStateHandle.savedValue(FINANCIER_INFO_KEY)


    private suspend fun loadFinancingInfo(ad: Ad, b3Distributor: String) {
        when (val result = financierApi.fetchFinancierInfo(b3Distributor)) {
            is Success -> {
                // The result value is cast to FinancierInfo, and the converted info is stored even
                // when the simulator turns out to be unavailable.
                val financingInfoResult = (result.value as FinancierInfo).toFinancingInfo()
                financierInfo = financingInfoResult
                if (result.value.rates.isEmpty()) {
                    financingInfoState.emit(SimulatorUnavailable)
                } else {
                    // Emitted before the simulator state so that computeLegalsParameters finds a
                    // ShowLegals to update; legal parameters start null and are filled in later.
                    legalsState.emit(
                        ShowLegals(
                            caller = SimulatorPart.TitlePrice,
                            legalParameters = null,
                            downPayment = null,
                            selectedDuration = null
                        )
                    )
                    financingInfoState.emit(FullSimulatorAvailable(financingInfoResult))
                }
            }

            is Failure -> financingInfoState.emit(SimulatorUnavailable)
        }
        // Reads the value just set above: after a failure or empty rates it is
        // SimulatorUnavailable, so nothing is computed, and an ad without a price also stops here.
        val financingInfoState = this.financingInfoState.value
        val price = ad.price
        if (financingInfoState is FullSimulatorAvailable && price != null) {
            computeLegalsParameters(financingInfoState, ad, price)
        }
    }

    private fun computeLegalsParameters(
        financingInfoState: FullSimulatorAvailable,
        ad: Ad,
        price: Price
    ) {
        val fees = priceFormatter.calculateFee(price)
        // The rate with the greatest duration drives all the figures, so durations 12, 36 and 60
        // pick 60; maxBy needs a non-empty list.
        val longestDuration =
            financingInfoState.financingInfo.rates.maxBy { rate -> rate.duration }
        val financingRate: Double? = ad.parameters.financingRate?.toDoubleOrNull()
        // Falls back to the ad's own financing rate when no interest is computed, and a
        // non-numeric value such as "n/a" parses to null.
        val interestRate = interestCalculator.calculateInterest(
            ad,
            fees,
            longestDuration.duration.toInt(),
            longestDuration.taegRate.toDouble()
        ) ?: financingRate
        // With no rate from either source, the ShowLegals event keeps its null legal parameters.
        if (interestRate == null) return
        val financingInfo = financingCalculator.computePricing(
            ad,
            price,
            interestRate,
            fees,
            longestDuration.duration.toInt(),
            longestDuration.taegRate.toDouble(),
            longestDuration.tdRate,
            financingInfoState.financingInfo.legalMentions,
            financingInfoState.financingInfo.processingFeesRate

        )
        // Only an existing ShowLegals is updated, and copy keeps its caller, down payment and
        // duration.
        val currentLegalState = (legalsState.value as? ShowLegals) ?: return
        legalsState.value = currentLegalState.copy(
            legalParameters = financingInfo.toLegalsParametersUI(),
        )
    }

    private companion object {
        const val FINANCIER_INFO_KEY = "financier_info"
    }
}
