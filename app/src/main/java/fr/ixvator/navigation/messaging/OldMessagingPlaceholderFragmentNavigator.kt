/*
 * Creates the messaging placeholder fragment by reflection from its fully qualified class name,
 * using the no-argument constructor.
 */
package fr.ixvator.navigation.messaging

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import javax.inject.Inject

class OldMessagingPlaceholderFragmentNavigator @Inject constructor() {

    /**
     * Returns a new instance on each call and throws if the class cannot be found or is not a
     * Fragment.
     */
    fun newInstance(): Fragment =
        Class.forName(MESSAGING_PLACEHOLDER_FRAGMENT)
            .newInstance() as Fragment

    companion object {
        @VisibleForTesting
        const val MESSAGING_PLACEHOLDER_FRAGMENT =
            "fr.ixvator.features.messaging.placeholder.MessagingPlaceholderFragment"
    }
}
