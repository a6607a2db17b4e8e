/*
 * Builds the adaptive inbox screen: it reads the current window size class, decides between a wide
 * two-pane layout and a single-pane layout, and sizes the list pane to match. Two saveable states
 * hold the selected conversation and the conversations option. The list pane, the detail pane and
 * the state-setter action all receive these same two states, so they share that state. Three
 * launched effects run work tied to first composition, to layout changes and to selection changes.
 * Everything is then passed to ComposeHelpers.showAdaptiveLayout, which receives the layout
 * decision, both panes, the pane spec, the display features and the modifier.
 */
package app.features.banner

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.DisplayFeature
import app.account3.PanePrineTix
import app.zalroren.serialization.DefaultValueProvider
import app.booking.compose.LiveDataSetterAction
import app.bridge.AppBridge
import app.carousel.ComposeHelpers
import app.coroutine7.BackgroundActionContinuation
import app.coroutines13.MultiStepSuspendLambda
import app.ui.coroutines2.StatefulSuspendLambda
import app.layout3.LayoutDefaults
import app.notificationcenter.LoginRequester
import app.panes.ListPaneSpec
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.ui.lambdas3.LambdaDispatcher
import app.ui.lambdas3.SemanticsNavLambda

/**
 * List pane width used when the window is at least 840 wide.
 */
val wideWidth = 360f

/**
 * List pane width used below the 840 breakpoint.
 */
val narrowWidth = 300f

@Composable
fun inboxNavHost(
    navController: NavHostController,
    messagingConversationNavigator: ServiceMarker,
    onAction: () -> Unit,
) {
    // The navigation graph comes from the LambdaDispatcher builder, which receives the navigator
    // and onAction passed in here.
    NavHost(navController, "placeholder", builder = LambdaDispatcher(10, messagingConversationNavigator, onAction))
}

@Composable
fun inboxScreen(
    inboxViewModel: LayoutDefaults,
    inboxNavigation: AppBridge,
    displayFeatures: List<DisplayFeature>,
    messagingConversationNavigator: ServiceMarker,
    notificationCenterNavigator: LoginRequester,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    titleContent: @Composable () -> Unit = {},
    bodyContent: @Composable () -> Unit = {},
    traceConversationsLoadPerformance: () -> Unit,
) {
    // Created and remembered once here, then passed to the first effect, the selection effect and
    // the detail pane, so all three use the same controller.
    val applicationWidgetIntentTracker = rememberNavController()
    val context = LocalContext.current
    // Keyed only on Unit, so this effect starts once when inboxScreen enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit, MultiStepSuspendLambda(22, null, applicationWidgetIntentTracker))
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    // The two-pane layout needs at least 600dp of width and 480dp of height.
    val use = windowSizeClass.isWidthAtLeastBreakpoint(600)
    // Example: a 700x400 window passes the 600 width check but fails the 480 height check, so the
    // single-pane layout is used.
    val shouldUseWideLayout = use && windowSizeClass.minHeightDp >= 480
    // Restarts whenever shouldUseWideLayout flips, for example on rotation or resize, and passes
    // the new value along with inboxViewModel.
    LaunchedEffect(shouldUseWideLayout, StatefulSuspendLambda(inboxViewModel, shouldUseWideLayout, null, 7))
    // rememberSaveable keeps this value across configuration changes such as rotation, so the
    // selection survives a layout switch.
    val conversationListState = rememberSaveable(init = DefaultValueProvider(18))
    val conversationsOption = rememberSaveable(init = DefaultValueProvider(19))
    val selectedConversation = conversationListState.value
    // Keyed on both the selection and the layout mode; a change to either cancels the running
    // block and starts a new one with the current values.
    LaunchedEffect(
        selectedConversation,
        shouldUseWideLayout,
        BackgroundActionContinuation(3, null, applicationWidgetIntentTracker, messagingConversationNavigator, conversationListState, shouldUseWideLayout),
    )
    // Passing false means the descendants' semantics are not merged into this node.
    val handler = modifier.semantics(false, SemanticsNavLambda(25))
    val modifier2 = handler.fillMaxSize()
    val scope = conversationsOption.value
    // Example: a 900-wide window gives 360f; a 700-wide window gives 300f.
    val broadcastReceiverLambda = if (windowSizeClass.isWidthAtLeastBreakpoint(840)) wideWidth else narrowWidth
    val dp2 = ListPaneSpec(broadcastReceiverLambda, 0)
    // This action receives both saveable states, so state updates from the adaptive layout reach
    // the same values the panes read.
    val action = LiveDataSetterAction(conversationListState, conversationsOption, 20)
    val accountNoticeViewModel = InboxListPane(
        onAction, notificationCenterNavigator, bodyContent, inboxViewModel, inboxNavigation,
        shouldUseWideLayout, conversationListState, conversationsOption, context,
        messagingConversationNavigator, traceConversationsLoadPerformance, titleContent
    )
    val aimultiaccessLabel = PanePrineTix(applicationWidgetIntentTracker, messagingConversationNavigator, onAction, conversationsOption, conversationListState, 11)
    // scope is the conversations option read during this composition, so a change to it recomposes
    // and re-invokes the layout.
    ComposeHelpers.showAdaptiveLayout(scope, action, shouldUseWideLayout, accountNoticeViewModel, aimultiaccessLabel, dp2, displayFeatures, modifier2)
}
