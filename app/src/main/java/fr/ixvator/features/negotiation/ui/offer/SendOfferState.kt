/*
 * Models the send-offer action as five parcelable cases, none of which carries data; Enabled and
 * Disabled sit beside the progress and result cases.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class SendOfferState : Parcelable {
    @Parcelize
    data object Loading : SendOfferState()

    @Parcelize
    data object Success : SendOfferState()

    @Parcelize
    data object Enabled : SendOfferState()

    @Parcelize
    data object Disabled : SendOfferState()

    @Parcelize
    data object Error : SendOfferState()
}
