package fr.ixvator.features.referral.ui.compose.referrer

import androidx.compose.runtime.MutableState

/**
 * Represents an action that dismisses the "need to know more" dialog.
 *
 * This class implements the `Function0<Unit>` interface to handle the hiding
 * of the dialog.
 *
 * @param needKnowMoreDialogState A [MutableState] to manage the visibility state of the "need to know more" dialog.
 */
internal class NeedKnowMoreDismissAction(
    private val needKnowMoreDialogState: MutableState<Boolean>,
) : Function0<Unit> {

    /**
     * Shares the same MutableState as EligibleLinkClickHandler, so the two together open and close
     * one dialog.
     */
    override fun invoke() {
        needKnowMoreDialogState.value = false
    }
}
