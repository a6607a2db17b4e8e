package app.lanbevan

import androidx.datastore.preferences.protobuf.p0_2
import fr.ixvator.core.p2pvehicle.Agreement

/**
 * Emits the error screen events into the view model's shared flow.
 */
class ErrorEventSender(private val model: DaltaDorErrorViewModel) {

    /**
     * emit suspends until every current subscriber has received the event.
     */
    suspend fun sendDismissed() = model.eventChannel.emit(AgreementErrorDismissed)

    /**
     * Reads the engaged agreement from the saved state twice; the cast fails if the value is
     * missing or not an Agreement.
     */
    suspend fun sendRedirect() = model.eventChannel.emit(
        RedirectToMessaging(
            (p0_2.x(model.handle, "extra:engaged_agreement") as Agreement).listId,
            (p0_2.x(model.handle, "extra:engaged_agreement") as Agreement).sellerId
        )
    )
}
