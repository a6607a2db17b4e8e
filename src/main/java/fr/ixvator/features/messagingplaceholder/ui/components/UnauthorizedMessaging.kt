/*
 * Fills the available space with a fragment container that shows
 * MessagingUnauthorizedScopeFragment inside Compose.
 */
package fr.ixvator.features.messagingplaceholder.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.features.messagingplaceholder.ui.unauthorizedscope.MessagingUnauthorizedScopeFragment
import fr.ixvator.libraries.compose.common.FragmentContainer

@Composable
fun UnauthorizedMessaging(fragmentManager: FragmentManager) {
    // The lambda's fragmentManager parameter shadows this function's argument, so the replace call
    // uses the manager FragmentContainer supplies, with a fixed tag and the companion newInstance
    // reference as factory.
    FragmentContainer(
        modifier = Modifier.fillMaxSize(),
        fragmentManager = fragmentManager,
    ) { _, fragmentManager, containerId ->
        fragmentManager.replaceFragmentLazy(
            containerId = containerId,
            tag = "MessagingUnauthorizedScopeFragment",
            factory = MessagingUnauthorizedScopeFragment.Companion::newInstance,
        )
    }
}
