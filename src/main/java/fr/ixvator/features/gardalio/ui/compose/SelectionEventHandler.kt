/*
 * Turns each selection details view model event into a UI action: launching the approval or
 * refusal activity, forwarding success and failure to callbacks, hiding the sheet, opening
 * messaging or the phone app, or showing a message. The handler is itself an (Event) -> Unit
 * function, so it can be passed wherever such a callback is expected. It does not see launcher
 * results; those come back through callbacks registered with each launcher.
 */
package fr.ixvator.features.gardalio.ui.compose

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.BottomSheetScaffoldState

import fr.ixvator.common.extensions.openPhoneApp
import fr.ixvator.common.android.toString
import fr.ixvator.features.lorlanix.ApprovalInput
import fr.ixvator.features.lorlanix.ApprovalOutput
import fr.ixvator.features.lorlanix.LorlaNixOrigin
import fr.ixvator.features.lorlanix.RefusalInput
import fr.ixvator.features.lorlanix.RefusalOutput
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the events emitted by the selection details view model.
 */
private class SelectionEventHandler(
    private val bookingApprovalActivityLauncher: ManagedActivityResultLauncher<ApprovalInput, ApprovalOutput>,
    private val bookingRefusalActivityLauncher: ManagedActivityResultLauncher<RefusalInput, RefusalOutput>,
    private val onSelectionModificationSuccess: (MeldeVikSelectionDetailsViewModel.Event.Success) -> Unit,
    private val onSelectionModificationFailure: (MeldeVikSelectionDetailsViewModel.Event.Failure) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val meldeVikSelectionDetailsViewModel: MeldeVikSelectionDetailsViewModel,
    private val onShowMessage: (String) -> Unit,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) : (MeldeVikSelectionDetailsViewModel.Event) -> Unit {

    /**
     * Runs synchronously on the caller's thread; only the dismiss branch defers work to a
     * coroutine.
     */
    override fun invoke(event: MeldeVikSelectionDetailsViewModel.Event) {
        when (event) {
            // Booking Approval flow
            is MeldeVikSelectionDetailsViewModel.Event.Request.BookingApprovalRequest -> {
                // Origin is fixed to HOST_CALENDAR; the booking, list and tripper ids are passed
                // on from the request event unchanged.
                bookingApprovalActivityLauncher.launch(
                    ApprovalInput(
                        lorlaNixOrigin = LorlaNixOrigin.HOST_CALENDAR,
                        bookingId = event.bookingId,
                        listId = event.listId,
                        tripperUserId = event.tripperUserId
                    )
                )
            }
            // Booking Refusal flow
            is MeldeVikSelectionDetailsViewModel.Event.Request.BookingRefusalRequest -> {
                // Same input shape as approval, with the same fixed origin, but sent to the
                // refusal launcher.
                bookingRefusalActivityLauncher.launch(
                    RefusalInput(
                        lorlaNixOrigin = LorlaNixOrigin.HOST_CALENDAR,
                        bookingId = event.bookingId,
                        listId = event.listId,
                        tripperUserId = event.tripperUserId
                    )
                )
            }
            // Calendar selection modification success or failure
            is MeldeVikSelectionDetailsViewModel.Event.Success ->
                onSelectionModificationSuccess(event)
            is MeldeVikSelectionDetailsViewModel.Event.Failure ->
                onSelectionModificationFailure(event)
            // Dismiss selection
            is MeldeVikSelectionDetailsViewModel.Event.Dismiss ->
                coroutineScope.launch {
                    // hide() suspends while the sheet animates, so it runs in coroutineScope and
                    // invoke returns before the sheet is hidden.
                    hideBottomSheetOnDismiss(bottomSheetScaffoldState)
                }
            // Contact tripper
            is MeldeVikSelectionDetailsViewModel.Event.GoToMessaging -> {
                // The view model's conversation navigator builds the messaging intent from the
                // list id and tripper user id, and the held context starts it.
                context.startActivity(
                    meldeVikSelectionDetailsViewModel.conversationNavigator
                        .newIntent(context, event.listId, event.tripperUserId)
                )
            }
            is MeldeVikSelectionDetailsViewModel.Event.OpenPhoneApp -> {
                context.openPhoneApp(event.phoneNumber)
            }
            is MeldeVikSelectionDetailsViewModel.Event.ShowMessage -> {
                // The message is resolved against the context's resources; when that yields null,
                // an empty string is shown.
                onShowMessage(
                    event.message.toString(context.resources) ?: ""
                )
            }
            else -> Unit
        }
    }
}
