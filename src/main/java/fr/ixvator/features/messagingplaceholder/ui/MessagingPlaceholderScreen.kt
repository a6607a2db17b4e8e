/*
 * Renders the messaging placeholder from the view model's state: the screen collects the state,
 * forwards a one-off phone number request to the host, then passes the state to a stateless
 * content composable. That content picks one of three views from the messaging state, and only the
 * inbox view uses the window size, display features and inbox navigator.
 */
package fr.ixvator.features.messagingplaceholder.ui

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.window.layout.DisplayFeature
import fr.ixvator.features.messaginginbox.navigation.MessagingInboxNavigator
import fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderViewModel.MessagingPlaceholderState
import fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderViewModel.MessagingState
import fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderViewModel.PhoneNumberEvent
import fr.ixvator.features.messagingplaceholder.ui.components.InboxContent
import fr.ixvator.features.messagingplaceholder.ui.components.NoMessagingForPro
import fr.ixvator.features.messagingplaceholder.ui.components.UnauthorizedMessaging

@Composable
internal fun MessagingPlaceholderScreen(
    viewModel: MessagingPlaceholderViewModel,
    windowSizeClass: WindowSizeClass,
    displayFeatures: List<DisplayFeature>,
    fragmentManager: FragmentManager,
    messagingInboxNavigator: MessagingInboxNavigator,
    onShowPhoneNumberBottomSheetInput: () -> Unit,
) {
    // Collection follows the lifecycle, so state emitted while the host is below STARTED is not
    // collected until it returns.
    val messagingPlaceholderState by viewModel.messagingPlaceholderState.collectAsStateWithLifecycle()

    when(messagingPlaceholderState.phoneNumberEvent){
        PhoneNumberEvent.None -> {}
        // This runs in the composition body, so the callback fires on every composition that still
        // sees ShouldCollect; the event is reported as consumed right after the host is asked to
        // show the phone number sheet.
        PhoneNumberEvent.ShouldCollect -> {
            onShowPhoneNumberBottomSheetInput()
            viewModel.onPhoneNumberEventConsumed()
        }
    }

    MessagingPlaceholderScreenContent(
        messagingPlaceholderState = messagingPlaceholderState,
        messagingInboxNavigator = messagingInboxNavigator,
        windowSizeClass = windowSizeClass,
        displayFeatures = displayFeatures,
        fragmentManager = fragmentManager,
    )
}

/**
 * Takes the state as a plain value rather than the view model, so it does no collection or event
 * handling of its own.
 */
@Composable
fun MessagingPlaceholderScreenContent(
    messagingPlaceholderState: MessagingPlaceholderState,
    messagingInboxNavigator: MessagingInboxNavigator,
    windowSizeClass: WindowSizeClass,
    displayFeatures: List<DisplayFeature>,
    fragmentManager: FragmentManager,
) {
    when (messagingPlaceholderState.messagingState) {
        MessagingState.Inbox -> InboxContent(
            windowSizeClass = windowSizeClass,
            displayFeatures = displayFeatures,
            messagingInboxNavigator = messagingInboxNavigator,
            fragmentManager = fragmentManager,
        )

        MessagingState.NoMessagingForPro -> NoMessagingForPro()

        // The unauthorized view gets the fragment manager, while the pro view takes no arguments.
        MessagingState.Unauthorized -> UnauthorizedMessaging(fragmentManager = fragmentManager)
    }
}
