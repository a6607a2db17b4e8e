/*
 * Lays out the messaging inbox as a list/detail screen that adapts to the window size.
 * InboxContent decides from the width and height size classes whether both panes show and reports
 * that choice to the view model. It keeps the selected conversation id and a single-pane open flag
 * in saveable state, and an effect turns that id into navigation on a nested NavHost.
 * ConversationDetail builds that NavHost from an empty placeholder start destination plus the
 * conversation graph. On single-pane windows a tapped conversation opens as a separate activity
 * instead of the detail pane.
 */
package fr.ixvator.features.messaginginbox.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.DisplayFeature
import com.fenlelia.spark.components.divider.Divider
import com.google.accompanist.adaptive.HorizontalTwoPaneStrategy
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator
import fr.ixvator.features.messaginginbox.InboxViewModel
import fr.ixvator.features.messaginginbox.InboxViewModel.ContentType
import fr.ixvator.features.messaginginbox.navigation.InboxNavigation
import fr.ixvator.libraries.compose.common.ListDetail

/**
 * Start destination of the detail NavHost. Popping back to it, but not past it, leaves the detail
 * pane empty.
 */
const val PLACEHOLDER_ROUTE = "placeholder"
/**
 * Width of the list pane in two-pane layout: 300dp by default, or 360dp when the width class is
 * Expanded.
 */
val LIST_WIDTH = 300.dp
val EXPANDED_LIST_WIDTH = 360.dp

@Composable
fun InboxContent(
    inboxViewModel: InboxViewModel,
    inboxNavigation: InboxNavigation,
    windowSizeClass: WindowSizeClass,
    displayFeatures: List<DisplayFeature>,
    messagingConversationNavigator: MessagingConversationNavigator,
    onBackPressed: (() -> Unit)?,
    modifier: Modifier = Modifier,
    notificationCenter: @Composable () -> Unit = {},
    selfPromotionBanner: @Composable () -> Unit = { }
) {
    // Owned here and passed to ConversationDetail; the effects below drive it.
    val navController = rememberNavController()
    val context = LocalContext.current

    // Runs once, so this NavController does not handle system back presses on its own.
    LaunchedEffect(Unit) {
        navController.enableOnBackPressed(false)
    }

    // Two panes only when neither dimension is Compact. For example, a Medium width with a Compact
    // height still gives a single pane.
    val isXl = windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact &&
            windowSizeClass.heightSizeClass != WindowHeightSizeClass.Compact

    // Keyed on isXl, so the view model's content type follows rotation and resizing.
    LaunchedEffect(isXl) {
        inboxViewModel.setContentType(
            if (isXl) ContentType.TWO_PANE else ContentType.SINGLE_PANE
        )
    }

    // Saveable, so the selection and the open flag survive configuration changes. Null means no
    // conversation is selected.
    var selectedConversationId: String? by rememberSaveable { mutableStateOf(null) }
    var isDetailOpenOnSinglePane by rememberSaveable { mutableStateOf(false) }

    // Keyed on both values, so a layout change re-navigates with the new isFullScreen flag.
    LaunchedEffect(selectedConversationId, isXl) {
        if (selectedConversationId != null) {
            navController.navigate(
                route = messagingConversationNavigator.destination(
                    conversationId = selectedConversationId!!,
                    isFullScreen = !isXl
                )
            ) {
                // Clears everything above the placeholder first, so the stack holds at most the
                // placeholder plus one conversation.
                popUpTo(PLACEHOLDER_ROUTE) { inclusive = false }
            }
        } else {
            // With no selection, returns to the empty placeholder.
            navController.popBackStack(PLACEHOLDER_ROUTE, false)
        }
    }

    val listWidth = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded) {
        EXPANDED_LIST_WIDTH
    } else {
        LIST_WIDTH
    }
    // Splits the row at a fixed listWidth from the start edge.
    val pane = HorizontalTwoPaneStrategy(listWidth)

    ListDetail(
        detailOpened = isDetailOpenOnSinglePane,
        onDetailOpenedChange = { currentPaneType ->
            if (!currentPaneType) {
                // Closing the detail also clears the selection, which makes the effect above pop
                // back to the placeholder.
                selectedConversationId = null
            }
            isDetailOpenOnSinglePane = currentPaneType
        },
        isExpandedScreen = isXl,
        list = { isListVisible ->
            Box(
                contentAlignment = Alignment.BottomCenter
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    InboxToolbar(onBackPressed)
                    InboxScreen(
                        inboxViewModel = inboxViewModel,
                        windowSizeClass = windowSizeClass,
                        inboxNavigation = inboxNavigation,
                        isExpandedScreen = isXl,
                        navigateAction = {
                            if (isXl) {
                                // In two-pane mode, only state changes here; the effect keyed on
                                // selectedConversationId does the navigation.
                                selectedConversationId = it
                                isDetailOpenOnSinglePane = true
                            } else {
                                // In single-pane mode, the conversation opens as its own activity,
                                // and the nested NavHost is not used.
                                context.startActivity(
                                    messagingConversationNavigator.newIntent(context, it)
                                )
                            }
                        },
                        onBackAction = {
                            isDetailOpenOnSinglePane = false
                            selectedConversationId = null
                        },
                        notificationCenterSlot = notificationCenter
                    )
                }
                // Drawn after the column inside a BottomCenter Box, so it sits over the bottom of
                // the list.
                selfPromotionBanner()
            }
        },
        detail = { isListVisible ->
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A 1dp full-height line separating the detail from the list.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                )
                ConversationDetail(
                    controller = navController,
                    navigator = messagingConversationNavigator,
                    onBackClicked = {
                        if (isListVisible) {
                            // When the list is visible beside the detail, back leaves the inbox;
                            // this does nothing if onBackPressed is null.
                            onBackPressed?.invoke()
                        } else {
                            // Otherwise back closes the detail and clears the selection, which
                            // returns to the list.
                            isDetailOpenOnSinglePane = false
                            selectedConversationId = null
                        }
                    }
                )
            }
        },
        strategy = pane,
        displayFeatures = displayFeatures,
        modifier = modifier.fillMaxSize()
    )
}

@Composable
fun ConversationDetail(
    controller: NavHostController,
    navigator: MessagingConversationNavigator,
    onBackClicked: () -> Unit
) {
    // Starts on the placeholder, so the pane shows nothing until a conversation is selected.
    NavHost(
        navController = controller,
        startDestination = PLACEHOLDER_ROUTE
    ) {
        // The conversation destinations come from the navigator and share the same back handler.
        navigator.registerGraph(
            builder = this,
            onBackClicked = onBackClicked
        )
        // The placeholder draws nothing; it exists only as a target for popUpTo and popBackStack.
        composable(PLACEHOLDER_ROUTE) { }
    }
}
