/*
 * Implements the navigator by building a new placeholder fragment on each call; its empty
 * injectable constructor lets Hilt create it without dependencies.
 */
package fr.ixvator.features.messagingplaceholder.navigation

import androidx.fragment.app.Fragment
import fr.ixvator.features.messagingplaceholder.MessagingPlaceholderNavigator
import fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderFragment
import javax.inject.Inject

class MessagingPlaceholderNavigatorImpl @Inject constructor() : MessagingPlaceholderNavigator {

    override fun newInstance(): Fragment {
        return MessagingPlaceholderFragment()
    }
}
