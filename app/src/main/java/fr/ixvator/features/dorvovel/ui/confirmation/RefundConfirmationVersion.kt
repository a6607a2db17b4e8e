package fr.ixvator.features.dorvovel.ui.confirmation

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Which refund the confirmation screen tells of, written from its users: the screen shows a title
 * and a description for each, the last two with their refunded amount; the waiting view model keeps
 * it in its SavedStateHandle, so each version is Parcelable.
 */
sealed class RefundConfirmationVersion : Parcelable {

    @Parcelize
    data object PayinRefund : RefundConfirmationVersion()

    @Parcelize
    data class PostTransferRefund(val refundAmount: Price) : RefundConfirmationVersion()

    @Parcelize
    data class WarrantyRefund(val refundAmount: Price) : RefundConfirmationVersion()
}
