/*
 * Keeps the host's holiday ads list state in one SavedStateHandle key and exposes it as a
 * StateFlow, so every change is a write to that key. Loading fetches the ads, maps the result or
 * error to a state and logs a tracking event for the many-ads and no-ad outcomes. It then runs a
 * second fetch that adds bookings waiting approval to content states. Approval, refusal and
 * cancellation results patch acceptance rate info into the current content state.
 */
package fr.ixvator.features.melvania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.features.lorlanix.ApprovalOutput
import fr.ixvator.features.lorlanix.RefusalOutput
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.melvania.extensions.updateWithAcceptanceRateInfo
import fr.ixvator.features.melvania.extensions.updateWithBookingsWaitingApproval
import fr.ixvator.features.melvania.mappers.toAdsListState
import fr.ixvator.features.melvania.tracking.MelvaNiaTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.bookingmanagement.GetHostBookingsWaitingApprovalUseCase
import fr.ixvator.usecases.bookingmanagement.GetHostHolidaysAdsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AdsListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    private val hostHolidaysAdsUseCase: GetHostHolidaysAdsUseCase,
    private val hostBookingsWaitingApprovalUseCase: GetHostBookingsWaitingApprovalUseCase,
    private val melvaNiaTracker: MelvaNiaTracker
) : ViewModel() {

    /**
     * Each access builds a flow over the same saved key, so every collector sees the latest write;
     * Loading is the default while the key is unset.
     */
    val adsListState: StateFlow<AdsListState>
        get() = savedStateHandle.getStateFlow(SAVED_STATE_ADS_LIST, AdsListState.Loading)

    init {
        // The acceptance rate update only changes content states and both loaders return early, so
        // AvailableSoon is never overwritten afterwards.
        if (!brandConfigurationDefaults.isHolidaysBookingEnabled) {
            savedStateHandle[SAVED_STATE_ADS_LIST] = AdsListState.AvailableSoon
        }
    }

    fun loadAdsList() {
        if (!brandConfigurationDefaults.isHolidaysBookingEnabled) return

        viewModelScope.launch {
            // Observers see Loading on every reload, including retries after an error.
            savedStateHandle[SAVED_STATE_ADS_LIST] = AdsListState.Loading

            // Failure writes the mapped error state and stops; success writes nothing here and
            // leaves the write to the bookings step.
            hostHolidaysAdsUseCase.getHostHolidaysAds()
                .onFailure { requestError ->
                    savedStateHandle[SAVED_STATE_ADS_LIST] = requestError.toAdsListState()
                }.onSuccess { hostHolidayAds ->
                    val updatedAdsListState = hostHolidayAds.toAdsListState().also { state ->
                        when (state) {
                            is AdsListState.ResultWithContent.ResultManyAds -> {
                                // Tracking runs on every successful load, before the state is
                                // published.
                                melvaNiaTracker.trackVacationAdsSummaryDisplay()
                            }
                            is AdsListState.ResultNoAd -> {
                                melvaNiaTracker.trackEmptyHubDisplay()
                            }
                            else -> {
                                // No tracking
                            }
                        }
                    }

                    // The mapped state is passed explicitly because it has not been saved yet; the
                    // default argument would read the stale Loading value.
                    updateAdsListWithBookingsWaitingApproval(updatedAdsListState)
                }
        }
    }

    /**
     * Without an argument this refreshes the pending bookings of the state currently displayed;
     * the write happens later, in a new coroutine.
     */
    fun updateAdsListWithBookingsWaitingApproval(
        adsListStateValue: AdsListState = adsListState.value
    ) {
        if (!brandConfigurationDefaults.isHolidaysBookingEnabled) return

        viewModelScope.launch {
            // Non-content states, such as ResultNoAd from the loader, have no ads to attach
            // bookings to and are saved as they are.
            if (adsListStateValue !is AdsListState.ResultWithContent) {
                savedStateHandle[SAVED_STATE_ADS_LIST] = adsListStateValue
                return@launch
            }

            // On failure the current state is kept unchanged
            var updatedAdsListState: AdsListState = adsListStateValue
            val hostBookingsWaitingApproval = hostBookingsWaitingApprovalUseCase.getHostBookingsWaitingApproval()
            if (hostBookingsWaitingApproval is ResultOf.Success) {
                updatedAdsListState = adsListStateValue.updateWithBookingsWaitingApproval(hostBookingsWaitingApproval.value)
            }
            // The state is written even when unchanged, so a content state handed over by
            // loadAdsList is published in both cases.
            savedStateHandle[SAVED_STATE_ADS_LIST] = updatedAdsListState
        }
    }

    /**
     * Only Success carries new acceptance rate values, so Cancel leaves the state untouched.
     */
    fun onBookingRefusalResult(result: RefusalOutput) {
        when (result) {
            is RefusalOutput.Success -> updateAdsListAcceptanceRateInfo(
                acceptanceRateLevel = result.acceptanceRateLevel,
                acceptanceRatePercent = result.acceptanceRatePercent
            )
            is RefusalOutput.Cancel -> {
                // NO OP
            }
        }
    }

    fun onBookingApprovalResult(result: ApprovalOutput) {
        when (result) {
            is ApprovalOutput.Success -> updateAdsListAcceptanceRateInfo(
                acceptanceRateLevel = result.acceptanceRateLevel,
                acceptanceRatePercent = result.acceptanceRatePercent
            )
            is ApprovalOutput.Cancel -> {
                // NO OP
            }
        }
    }

    fun onBookingCancelled(
        acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
        acceptanceRatePercent: Int?
    ) {
        updateAdsListAcceptanceRateInfo(acceptanceRateLevel, acceptanceRatePercent)
    }

    /**
     * Unlike the bookings update, this runs at once on the current value; if the state is Loading
     * or any other non-content state, the call does nothing, so a result that arrives during a
     * reload is dropped.
     */
    fun updateAdsListAcceptanceRateInfo(
        acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
        acceptanceRatePercent: Int?
    ) {
        (adsListState.value as? AdsListState.ResultWithContent)?.let { currentAdsList ->
            savedStateHandle[SAVED_STATE_ADS_LIST] = currentAdsList.updateWithAcceptanceRateInfo(
                acceptanceRateLevel = acceptanceRateLevel,
                acceptanceRatePercent = acceptanceRatePercent
            )
        }
    }

    companion object {
        const val SAVED_STATE_ADS_LIST = "savedState::AdsList"
    }
}
