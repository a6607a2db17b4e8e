/*
 * Creates the messaging activation dialog by loading its class by name, and it holds the tag and
 * result key strings.
 */
package fr.ixvator.navigation.messagingactivation

import androidx.fragment.app.DialogFragment
import javax.inject.Inject

class MessagingActivationNavigator @Inject constructor() {

    fun newInstance(): DialogFragment {
        // Each call returns a new dialog that has not been shown yet.
        return Class.forName("fr.ixvator.features.fenlelio.MessagingActivationDialogFragment")
            .newInstance() as DialogFragment
    }

    companion object {
        const val TAG = "MessagingActivationDialogFragment"
        const val RESULT_ACTIVATED = "result:activated"
    }

}
