/*
 * Turns the state's one-time event into callbacks: a successful init passes its ids to onSuccess,
 * each error kind becomes a localized message for onError, and onFinished then runs.
 */
package fr.ixvator.features.dallatra.emailselection

import android.content.res.Resources
import fr.ixvator.features.dallatra.emailselection.EmailSelectionState.Event
import validation.OnValidationSuccess

fun EmailSelectionState.handleEmailSelectionEvent(
    onSuccess: OnValidationSuccess,
    onError: (String) -> Unit,
    resources: Resources,
    onFinished: () -> Unit
) {
    when (val event = event) {
        // Do nothing
        Event.None -> return
        is Event.InitSuccess -> {
            // The credential id is passed first, then the request id, which is the reverse of the
            // order InitSuccess declares them.
            onSuccess(event.credentialId, event.requestId)
        }

        Event.NetworkError -> {
            onError(
                resources.getString(fr.ixvator.features.dallatra.R.string.account_part_creation_network_error)
            )
        }

        Event.TechnicalError -> {
            onError(
                resources.getString(fr.ixvator.features.dallatra.R.string.account_part_creation_technical_error)
            )
        }

        Event.TooManyRequestsError -> {
            onError(
                resources.getString(fr.ixvator.features.dallatra.R.string.account_part_creation_too_many_request_error)
            )
        }
    }
    // Reached only for real events, because Event.None returns early and skips onFinished.
    onFinished()
}
