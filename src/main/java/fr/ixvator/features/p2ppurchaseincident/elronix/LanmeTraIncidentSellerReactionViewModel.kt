/*
 * Loads the seller-reaction page info for one purchase incident and exposes it as a UI state flow.
 * The flow is read from a SavedStateHandle key, and every load writes Loading, the mapped info or
 * Error under that same key, so the flow emits whatever was last stored there. Construction reads
 * the purchase id, records the screen display through the delegated tracking interface, and then
 * starts the first load. The backend's dispute status key is turned into an OpenDisputeState, and
 * any unknown, missing or unformattable value falls back to Openable.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.domains.draderix.usecase.GetElroNixPageInfoUseCase
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DisputeOpeningState
import fr.ixvator.features.p2ppurchaseincident.elronix.model.OpenDisputeState
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo
import fr.ixvator.features.p2ppurchaseincident.tracking.sellerreaction.DradeRixSellerReactionTracking
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.toSystemDefaultLocalDateTime
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@HiltViewModel
public class LanmeTraIncidentSellerReactionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getElroNixPageInfoUseCase: GetElroNixPageInfoUseCase,
    private val dradeRixSellerReactionTracking: DradeRixSellerReactionTracking,
    private val brandConfiguration: BrandConfigurationDefaults
) : ViewModel(), DradeRixSellerReactionTracking by dradeRixSellerReactionTracking {

    /**
     * requireNotNull makes construction throw if the navigation argument is absent, so every later
     * load can rely on a non-null id.
     */
    private val purchaseId: String = requireNotNull(savedStateHandle["purchase_id_arg"])
    /**
     * Starts as Loading only when nothing is stored under the key yet; afterwards it follows the
     * values written by getDradeRixInfo and onRetry.
     */
    public val sellerReactionUiState: StateFlow<DradeRixSellerReactionUiState> =
        savedStateHandle.getStateFlow(
            key = PURCHASE_INCIDENT_SELLER_REACTION_UI_STATE,
            initialValue = DradeRixSellerReactionUiState.Loading
        )

    /**
     * Tracking runs before the load is launched, so the display event is sent even if loading
     * fails.
     */
    init {
        trackDradeRixSellerReactionScreenDisplay()
        getDradeRixInfo()
    }

    /**
     * Writes Loading first so the screen leaves the Error state while the new request runs.
     */
    public fun onRetry() {
        savedStateHandle[PURCHASE_INCIDENT_SELLER_REACTION_UI_STATE] =
            DradeRixSellerReactionUiState.Loading
        getDradeRixInfo()
    }

    private fun getDradeRixInfo() {
        viewModelScope.launch {
            // The result is either the mapped info or Error; the page label is used as the
            // incident id.
            savedStateHandle[PURCHASE_INCIDENT_SELLER_REACTION_UI_STATE] =
                getElroNixPageInfoUseCase(purchaseId)
                    .map { elroNixPageInfo ->
                        DradeRixSellerReactionUiState.DradeRixSellerReactionInfo(
                            purchaseId = purchaseId,
                            incidentInfo = DradeRixInfo(
                                incidentId = elroNixPageInfo.label,
                                buyerName = elroNixPageInfo.buyerName,
                                buyerComment = elroNixPageInfo.buyerMessage,
                                imagesRequired = elroNixPageInfo.descriptionRequired,
                                openDisputeState = getDisputeState(
                                    disputeOpeningStatus = elroNixPageInfo.disputeOpeningMessageKey,
                                    disputeOpeningDate = elroNixPageInfo.disputeOpenableAfterTime
                                )
                            ),
                            isHelpLinkReady = brandConfiguration.isFAQLinkReady()
                        )
                    }
                    .mapError { DradeRixSellerReactionUiState.Error }
                    .value
        }
    }

    /**
     * A null or unrecognised status maps to Openable, as does the delayed status when no date is
     * supplied.
     */
    private fun getDisputeState(
        disputeOpeningStatus: String?,
        disputeOpeningDate: ZonedDateTime?
    ): OpenDisputeState = when (disputeOpeningStatus) {
        DisputeOpeningState.DISPUTE_OPENED.value -> OpenDisputeState.Opened
        DisputeOpeningState.DISPUTE_OPENABLE.value -> OpenDisputeState.Openable
        DisputeOpeningState.DISPUTE_OPENABLE_AFTER_DELAY.value -> disputeOpeningDate?.let {
            mapDisputeOpenableAfter(disputeOpeningDate)
        } ?: OpenDisputeState.Openable
        else -> OpenDisputeState.Openable
    }

    private fun mapDisputeOpenableAfter(
        disputeOpeningDate: ZonedDateTime
    ): OpenDisputeState {
        // Any formatting exception is swallowed and degrades to a plain Openable state.
        return try {
            // The date is shifted to the system default zone before formatting, so an instant at
            // 14:30 local time on 5 March gives "05/03" and "14h".
            val datePart = disputeOpeningDate.toFormattedDate("dd/MM")
            val timePart = disputeOpeningDate.toFormattedDate("HH'h'")
            OpenDisputeState.OpenableAfter(datePart, timePart)
        } catch (exception: Exception) {
            OpenDisputeState.Openable
        }
    }

    /**
     * The suppression applies because every call passes a literal pattern.
     */
    @Suppress("SameParameterValue")
    private fun ZonedDateTime.toFormattedDate(pattern: String) = toSystemDefaultLocalDateTime()
        .format(DateTimeFormatter.ofPattern(pattern))

    public companion object {
        // Public so other code can read or write the same saved-state entry.
        public const val PURCHASE_INCIDENT_SELLER_REACTION_UI_STATE: String =
            "purchase_incident_seller_reaction_ui_state"
    }
}
