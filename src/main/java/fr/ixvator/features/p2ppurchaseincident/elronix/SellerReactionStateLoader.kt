/*
 * Loads a purchase's incident for the seller reaction screen and publishes the outcome as a UI
 * state. load asks the view model's repository about the view model's purchaseId. It then writes
 * either a DradeRixSellerReactionInfo or the Error object into the view model's savedStateHandle,
 * and a private mapper turns the repository's opening key and date into an OpenDisputeState.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import date.toLocalDateTime
import app.dispute.DisputeOpenStatus
import fr.ixvator.features.p2ppurchaseincident.elronix.model.OpenDisputeState
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * This is the only saved-state key used here, so each load overwrites the state stored by the one
 * before and only the latest result is kept.
 */
private const val KEY_UI_STATE = "purchase_incident_seller_reaction_ui_state"

internal class SellerReactionStateLoader(
    private val viewModel: SellerReactionViewModel
) {
    suspend fun load() {
        // On Success the repository fields are copied into DradeRixInfo; on any Failure the Error
        // object is stored and no failure details are kept.
        when (val result = viewModel.sellerReactionRepository.loadDradeRix(viewModel.purchaseId)) {
            is Success ->
                viewModel.savedStateHandle[KEY_UI_STATE] =
                    DradeRixSellerReactionUiState.DradeRixSellerReactionInfo(
                        purchaseId = viewModel.purchaseId,
                        dradeRixInfo = DradeRixInfo(
                            label = result.value.label,
                            buyerName = result.value.buyerName,
                            buyerMessage = result.value.buyerMessage,
                            descriptionRequired = result.value.descriptionRequired,
                            openDisputeState = result.value.disputeOpeningMessageKey.toOpenDisputeState(result.value.disputeOpenableAfterTime)
                        )

                    )

            is Failure ->
                viewModel.savedStateHandle[KEY_UI_STATE] = DradeRixSellerReactionUiState.Error
        }
    }
}

/**
 * Maps the dispute opening key to its state; unknown keys, a missing date or a formatting
 * failure fall back to [OpenDisputeState.Openable].
 */
private fun String?.toOpenDisputeState(openableAfter: ZonedDateTime?): OpenDisputeState =
    when (this) {
        DisputeOpenStatus.DISPUTE_OPENED.key -> OpenDisputeState.Opened
        DisputeOpenStatus.DISPUTE_OPENABLE.key -> OpenDisputeState.Openable
        // Only this key uses the date. For example, a local time of 14:30 on the fifth of March
        // gives the day text "05/03" and the hour text "14h", and the minutes are dropped.
        DisputeOpenStatus.DISPUTE_OPENABLE_AFTER_DELAY.key ->
            if (openableAfter != null) {
                try {
                    OpenDisputeState.OpenableAfter(
                        openableAfter.toLocalDateTime().format(DateTimeFormatter.ofPattern("dd/MM")),
                        openableAfter.toLocalDateTime().format(DateTimeFormatter.ofPattern("HH'h'"))
                    )
                } catch (e: Exception) {
                    // Falling back here means load still stores an Info state and does not throw.
                    OpenDisputeState.Openable
                }
            } else {
                OpenDisputeState.Openable
            }
        else -> OpenDisputeState.Openable
    }
