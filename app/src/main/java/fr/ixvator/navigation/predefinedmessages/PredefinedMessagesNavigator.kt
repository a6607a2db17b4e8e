package fr.ixvator.navigation.predefinedmessages

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.core.ad.Ad
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Navigator to the PredefinedMessagesFragment
 */
class PredefinedMessagesNavigator @Inject constructor() {

    /**
     * Returns new instance of [Fragment]
     *
     * @param ad Information about the ad to decide which predefined messages to return
     */
    fun newInstance(ad: Ad): Fragment {
        // The fragment is loaded by class name at runtime, so a rename or move of that class
        // compiles fine but throws here; it needs a public no-arg constructor.
        return (Class.forName(PREDEFINED_MESSAGES_FRAGMENT).newInstance() as Fragment).also {
            // The ad is passed as a Bundle argument so it is restored when the system recreates
            // the fragment.
            it.arguments = bundleOf(
                EXTRA_AD to ad
            )
        }
    }

    /**
     * Helper function to create the result payload.
     *
     * @param message selected message, or null when no message was selected
     * @param messageKey key of the selected message, required when a message is selected
     *
     * @return Bundle with the result
     */
    fun newPredefineMessagesResultPayload(
        message: String?,
        messageKey: String?
    ) = bundleOf(
        EXTRA_RESULT_SELECTED_MESSAGE_RESULT to if (message == null)
            PredefinedMessagesResult.MessageUnselected
        else
            PredefinedMessagesResult.MessageSelected(message, requireNotNull(messageKey))
    )

    /**
     * Extracts the result.
     *
     * @param bundle The initial result payload [Bundle]
     * @return The extracted [PredefinedMessagesResult] or null
     */
    fun getResult(bundle: Bundle): PredefinedMessagesResult? = bundle.getParcelable(
        EXTRA_RESULT_SELECTED_MESSAGE_RESULT
    )

    /**
     * Sealed so a receiver can match the result exhaustively; Parcelable so it can travel inside
     * the result Bundle.
     */
    sealed class PredefinedMessagesResult : Parcelable {
        // An object still needs Parcelize so both outcomes share one transport in the Bundle.
        @Parcelize
        object MessageUnselected : PredefinedMessagesResult()

        @Parcelize
        data class MessageSelected(val message: String, val messageKey: String) :
            PredefinedMessagesResult()
    }

    companion object {
        internal const val PREDEFINED_MESSAGES_FRAGMENT =
            "fr.ixvator.features.predefinedmessages.ui.PredefinedMessagesFragment"

        internal const val EXTRA_AD = "EXTRA_AD"

        @VisibleForTesting
        internal const val EXTRA_RESULT_SELECTED_MESSAGE_RESULT = "EXTRA_RESULT_SELECTED_MESSAGE_RESULT"
        internal const val PREDEFINED_MESSAGES_CLEARED_KEY = "PREDEFINED_MESSAGES_CLEARED_KEY"
        const val PREDEFINED_MESSAGES_REQUEST_KEY = "PREDEFINED_MESSAGES_REQUEST_KEY"

        const val TAG = "PredefinedMessagesFragment"
    }
}
