package cyrenex.viewmodel

import cyrenex.action.ErrorEvent
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.takeout.AlreadySentError
import com.google.maps.android.compose.C
import fr.ixvator.features.cyrenex.model.UserDataTakeoutEvent

/**
 * Asynchronously requests user data takeout via the associated service.
 * The result is transmitted to the UI layer as a takeout event; other failures also send an error event.
 */
suspend fun PersonalInformationFormViewModel.requestUserDataTakeout() {
    // The delegate is cast to C; a delegate of another type throws ClassCastException here.
    when (val result = (takeoutService.delegate as C).w()) {
        is Success -> takeoutEvents.send(UserDataTakeoutEvent.RequestSent)
        is Failure -> {
            // An already sent request is reported as its own takeout event and raises no error
            // event; any other failure sends both events.
            val sent = result.error is AlreadySentError
            takeoutEvents.send(if (sent) UserDataTakeoutEvent.RequestAlreadySent else UserDataTakeoutEvent.Failure)
            if (!sent) sendEvents.send(ErrorEvent)
        }
    }
}
