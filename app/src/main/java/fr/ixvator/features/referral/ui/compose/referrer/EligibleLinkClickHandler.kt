package fr.ixvator.features.referral.ui.compose.referrer

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * A handler class for processing link clicks that determines whether to show a "need to know more" dialog
 * or forward the click event to an external handler.
 *
 * This class implements the `Function1<Uri, Unit>` interface to handle [Uri] events. It checks if the
 * provided [Uri] matches a specific link string (`get_information_link`). If it does, it shows the
 * dialog by setting `needKnowMoreDialogState` to true. Otherwise, it delegates the event to the `onClickLink`
 * callback.
 *
 * @param onClickLink A callback invoked for all link clicks that do not match the "need to know more" link.
 * @param needKnowMoreDialogState A [MutableState] used to manage the visibility state of the "need to know more" dialog.
 */
internal class EligibleLinkClickHandler(
    private val onClickLink: (Uri) -> Unit,
    private val needKnowMoreDialogState: MutableState<Boolean>,
) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        val uriString = uri.toString()

        // Compares the full string form of the Uri, so only an exact match opens the dialog;
        // anything else, including a near match, goes to onClickLink.
        if (uriString == "get_information_link") {
            // Clicking the link again while the dialog is open only sets true again and leaves it
            // open.
            needKnowMoreDialogState.value = true
        } else {
            // The Uri is forwarded unchanged, never as the string used for the comparison.
            onClickLink.invoke(uri)
        }
    }
}
