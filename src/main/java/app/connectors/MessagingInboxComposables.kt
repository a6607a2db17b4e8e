/*
 * Composes the messaging inbox screen from a MessagingInboxViewModel's state. MessagingInboxScreen
 * collects the view model's state flow and asks its pager to load the messaging state into the
 * mutable state. It also forwards lifecycle events to the trace reporter and turns a pending
 * phone-number event into a single callback. It then hands the current state to
 * renderPlaceholderState, which picks inbox content, a customer-service web view or an orientation
 * layout from messagingState. Customer-service events from the web view go to
 * CustomerServiceIntents along with the composition's context.
 */
package app.connectors

import activity.LocalActivity
import app.ui.compose15.BindLifecycle
import app.ui.compose15.CustomerServiceWebView
import app.ui.compose15.NotificationInboxContent
import app.ui.compose15.orientationLayout
import app.customerservice.CustomerServiceIntents
import app.di2.ModelHolder
import app.flow3.update
import app.lifecycle.compose.collectStateFlowWithLifecycle
import app.notificationcenter.navigation.MessagingInboxNavigator
import tracing.PerfTraceManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.window.layout.DisplayFeature
import kotlin.NoWhenBranchMatchedException

@Suppress("LongMethod", "CyclomaticComplexMethod", "LongParameterList")
@Composable
fun MessagingInboxScreen(
    viewModel: MessagingInboxViewModel,
    displayFeatures: List<DisplayFeature>,
    messagingInboxNavigator: MessagingInboxNavigator,
    customerServiceWebViewNavigator: CustomerServiceIntents,
    customerServiceWebViewViewModelFactory: ModelHolder,
    traceReporter: PerfTraceManager,
    onShowPhoneNumberBottomSheetInput: () -> Unit
) {
    val context = LocalContext.current
    val activity = LocalActivity.current

    val state = viewModel.stateFlow.collectStateFlowWithLifecycle()

    // Keyed on Unit, so the load runs once when the screen enters composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.pager.loadMessagingState(viewModel.state)
    }

    BindLifecycle(null) { event ->
        traceReporter.onLifecycleEvent(event)
    }

    // A second value is consumed here: the callback fires, then the event is reset to first, so
    // later recompositions fall into the Unit branch and do not open the bottom sheet again. Any
    // value other than first or second throws NoWhenBranchMatchedException.
    when (state.value.phoneNumberEvent) {
        ConnectorKindB.first -> Unit
        ConnectorKindB.second -> {
            onShowPhoneNumberBottomSheetInput()
            viewModel.state.update {
                it.copy(phoneNumberEvent = ConnectorKindB.first)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

    val onCustomerServiceEvent: (CustomerServiceEvent) -> Unit = { event ->
        customerServiceWebViewNavigator.navigate(context, event)
    }

    renderPlaceholderState(
        messagingPlaceholderState = state.value,
        displayFeatures = displayFeatures,
        messagingInboxNavigator = messagingInboxNavigator,
        customerServiceWebViewViewModelFactory = customerServiceWebViewViewModelFactory,
        onCustomerServiceEvent = onCustomerServiceEvent,
        traceConversationsLoadPerformance = { traceReporter.traceConversationsLoadPerformance() }
    )
}

@Composable
fun renderPlaceholderState(
    messagingPlaceholderState: MessagingPlaceholderState,
    messagingInboxNavigator: MessagingInboxNavigator,
    customerServiceWebViewViewModelFactory: ModelHolder,
    onCustomerServiceEvent: (CustomerServiceEvent) -> Unit,
    displayFeatures: List<DisplayFeature>,
    traceConversationsLoadPerformance: () -> Unit
) {
    // The view model starts at first, so the notification inbox shows until messagingState
    // changes. Any value other than the three handled here throws instead of rendering nothing.
    when (messagingPlaceholderState.messagingState) {
        ConnectorKindA.first -> NotificationInboxContent(
            displayFeatures,
            messagingInboxNavigator,
            null,
            traceConversationsLoadPerformance
        )

        ConnectorKindA.third -> CustomerServiceWebView(
            customerServiceWebViewViewModelFactory,
            null,
            onCustomerServiceEvent
        )

        ConnectorKindA.second -> orientationLayout(null)

        else -> throw NoWhenBranchMatchedException()
    }
}
