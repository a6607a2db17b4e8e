/*
 * Pushes agreement error events into the view model's flow, building the messaging redirect from
 * the saved agreement.
 */
package app.lanbevan

import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import fr.ixvator.core.p2pvehicle.Agreement

class ErrorEventSender(private val model: DaltaDorErrorViewModel) {

    suspend fun sendDismissed() = model.eventChannel.emit(AgreementErrorDismissed)

    /**
     * Both ids come from the same saved-state entry, which must be an Agreement or the cast
     * throws.
     */
    suspend fun sendRedirect() = model.eventChannel.emit(
        RedirectToMessaging(
            (model.handle.requireParcelable<Parcelable>("extra:engaged_agreement") as Agreement).listId,
            (model.handle.requireParcelable<Parcelable>("extra:engaged_agreement") as Agreement).sellerId
        )
    )
}
