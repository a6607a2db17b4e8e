/*
 * Shows the messaging inbox by asking the navigator for a composable built from the window size
 * class, display features and fragment manager, then running it in place.
 */
package fr.ixvator.features.messagingplaceholder.ui.components

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.window.layout.DisplayFeature
import fr.ixvator.features.messaginginbox.navigation.MessagingInboxNavigator

@Composable
fun InboxContent(
    windowSizeClass: WindowSizeClass,
    displayFeatures: List<DisplayFeature>,
    messagingInboxNavigator: MessagingInboxNavigator,
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
) {
    // newComposable is called again on each recomposition, and the caller's modifier goes to that
    // composable instead of being applied here.
    val inboxComposable = messagingInboxNavigator.newComposable(
        modifier = modifier,
        windowSizeClass = windowSizeClass,
        displayFeatures = displayFeatures,
        fragmentManager = fragmentManager,
    )

    inboxComposable()
}
