/*
 * Declares a factory for the messaging placeholder fragment and a fixed tag string for it.
 */
package fr.ixvator.features.messagingplaceholder

import androidx.fragment.app.Fragment

interface MessagingPlaceholderNavigator {

    fun newInstance(): Fragment

    companion object {
        const val FRAGMENT_TAG: String = "MessagingPlaceholderFragment"
    }
}
