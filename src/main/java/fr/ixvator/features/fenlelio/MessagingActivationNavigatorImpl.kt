/*
 * Navigator implementation whose newInstance creates a new MessagingActivationDialogFragment, with
 * no arguments, on every call.
 */
package fr.ixvator.features.fenlelio

import androidx.fragment.app.DialogFragment
import fr.ixvator.features.messagingactivation.MessagingActivationNavigator
import javax.inject.Inject

class MessagingActivationNavigatorImpl @Inject constructor() : MessagingActivationNavigator {
    override fun newInstance(): DialogFragment {
        return MessagingActivationDialogFragment()
    }
}
