/*
 * Builds FlowCollectors that turn UI events and action outcomes into Android side effects. The
 * event collector maps each UiEvent to a single effect: starting the messaging activity, opening
 * the phone app, showing a resolved message, launching the approval or refusal contract, or
 * calling back to the caller. The action collector hides two bottom sheets on success or
 * dismissal, shows a snackbar only on success, and clears both visibility flags once that work
 * completes.
 */
package app.holidays.bookingmanagement

import app.booking.acceptance.ApprovalInput
import app.booking.acceptance.BookingEventSource
import app.booking.acceptance.RefusalInput
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import welletra.ActionDismissed
import welletra.ActionSuccess
import app.welletra.BookingApprovalRequest
import app.welletra.BookingRefusalRequest
import app.welletra.ConfirmationSuccess
import welletra.DelegatedEvent
import app.welletra.NavigateToMessaging
import app.welletra.OpenPhoneApp
import app.welletra.ShowMessage
import app.welletra.UiAction
import app.welletra.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import phone.openPhoneApp
import app.service.ConversationIntentFactory
import app.service.ServiceKind
import app.snackbar.SnackbarHostState
import text.resolveText

/**
 * Every effect runs inline in the collecting coroutine, since nothing here suspends. Results from
 * the approval and refusal contracts arrive through the launchers' own registered callbacks, not
 * through this collector.
 */
internal fun welleTraEventCollector(
    context: Context,
    conversationIntentFactory: ConversationIntentFactory,
    onShowMessage: (String) -> Unit,
    approvalLauncher: ActivityResultLauncher<ApprovalInput>,
    refusalLauncher: ActivityResultLauncher<RefusalInput>,
    onConfirmationSuccess: () -> Unit,
    onDelegatedEvent: (DelegatedEvent) -> Unit,
): FlowCollector<UiEvent> = FlowCollector { event ->
    when (event) {
        is NavigateToMessaging -> {
            context.startActivity(
                conversationIntentFactory.createIntent(context, event.adId, event.userId, ServiceKind.AD),
            )
        }

        is OpenPhoneApp -> {
            openPhoneApp(context, event.phoneNumber)
        }

        is ShowMessage -> {
            // Unresolvable messages are shown as an empty text
            onShowMessage(resolveText(event.message, context.resources) ?: "")
        }

        is BookingApprovalRequest -> {
            // Approvals and refusals are both tagged with HOST_CALENDAR as the source, whatever
            // screen emitted the request.
            approvalLauncher.launch(
                ApprovalInput(BookingEventSource.HOST_CALENDAR, event.bookingId, event.adId, event.userId),
            )
        }

        is BookingRefusalRequest -> {
            refusalLauncher.launch(
                RefusalInput(BookingEventSource.HOST_CALENDAR, event.bookingId, event.adId, event.userId),
            )
        }

        is ConfirmationSuccess -> {
            onConfirmationSuccess()
        }

        is DelegatedEvent -> {
            onDelegatedEvent(event)
        }
    }
}

/**
 * Success and dismissal follow the same hide-then-clear sequence. Only success adds a snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun bookingActionCollector(
    scope: CoroutineScope,
    primarySheetState: SheetState,
    secondarySheetState: SheetState,
    snackbarHostState: SnackbarHostState,
    successMessage: String,
    isPrimarySheetVisible: MutableState<Boolean>,
    isSecondarySheetVisible: MutableState<Boolean>,
): FlowCollector<UiAction> = FlowCollector { action ->
    when (action) {
        is ActionSuccess -> {
            scope
                .launch {
                    // These steps run one after another in one coroutine. The secondary sheet
                    // starts hiding after the primary finishes, and the snackbar appears after
                    // both. Because showSnackbar suspends until the snackbar is gone, both flags
                    // are cleared only after it is dismissed or times out.
                    primarySheetState.hide()
                    secondarySheetState.hide()
                    snackbarHostState.showSnackbar(successMessage)
                }
                .invokeOnCompletion {
                    isPrimarySheetVisible.value = false
                    isSecondarySheetVisible.value = false
                }
        }

        is ActionDismissed -> {
            // With no snackbar here, both flags are cleared as soon as the two hide animations
            // finish or the coroutine is cancelled.
            scope
                .launch {
                    primarySheetState.hide()
                    secondarySheetState.hide()
                }
                .invokeOnCompletion {
                    isPrimarySheetVisible.value = false
                    isSecondarySheetVisible.value = false
                }
        }
    }
}
