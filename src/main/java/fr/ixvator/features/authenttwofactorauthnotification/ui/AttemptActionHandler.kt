/*
 * Turns a confirmation action into a result for the screen. A TwoFactorMessageAction goes through
 * fetchDetails and succeeds as AttemptRefused, and a SecurityMessageAction goes through
 * fetchProfile and succeeds as AttemptConfirmed. Each branch records a tracking event, records
 * ValidationFailedEvent for one error type, then maps repository errors onto the state's Error
 * values.
 */
package fr.ixvator.features.authenttwofactorauthnotification.ui

import actions.DescriptionResponseSerializer
import app.authent.twofactor.SecurityMessageAction
import app.authent.twofactor.TwoFactorMessageAction
import errors.GalneMexSiretViewModel
import errors.AlreadyValidatedMarker
import errors.FormViewModel
import errors.GenericErrorMarker
import errors.NetworkErrorMarker
import errors.NotFoundMarker
import errors.RateLimitedMarker
import errors.ServerErrorMarker
import errors.TimeoutMarker
import errors.UnavailableMarker
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error.AlreadyValidated
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error.Network
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error.NotFound
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Error.Technical
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Event.AttemptConfirmed
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState.Event.AttemptRefused
import app.ads12.RenveLioRepository
import app.authent.notifications.NotificationEventTracker
import tracking.SecurityValidatedEvent
import tracking.TwoFactorValidatedEvent
import tracking.ValidationFailedEvent

internal class AttemptActionHandler(
    private val eventChannel: NotificationEventTracker,
    private val repository: RenveLioRepository,
) {

    /**
     * Tracking runs before map and mapError, so it sees the repository's own values and errors
     * rather than the UI results.
     */
    suspend fun handleAction(action: DescriptionResponseSerializer) =
        when (action) {
            is TwoFactorMessageAction -> repository.fetchDetails(action.message)
                .alsoSuspend {
                    eventChannel.trackEvent(TwoFactorValidatedEvent)
                }
                .alsoSuspendOnError {
                    // Only FormViewModel errors count as a failed validation here. That same type
                    // becomes NotFound below, GalneMexSiretViewModel becomes Network, and any
                    // other error becomes Technical.
                    if (it is FormViewModel) eventChannel.trackEvent(ValidationFailedEvent)
                }
                .map { AttemptRefused }
                .mapError { error ->
                    when (error) {
                        is FormViewModel -> NotFound
                        is GalneMexSiretViewModel -> Network
                        else -> Technical
                    }
                }

            is SecurityMessageAction -> repository.fetchProfile(action.message)
                .alsoSuspend {
                    // The mapError below has no else branch, so every error type the repository
                    // can return must be listed there for the when expression to compile.
                    eventChannel.trackEvent(SecurityValidatedEvent)
                }
                .alsoSuspendOnError {
                    // Only NotFoundMarker is tracked as a failed validation; for example, a
                    // TimeoutMarker error is not tracked and maps to Technical.
                    if (it is NotFoundMarker) eventChannel.trackEvent(ValidationFailedEvent)
                }
                .map { AttemptConfirmed }
                .mapError { error ->
                    when (error) {
                        is NetworkErrorMarker -> Network
                        is NotFoundMarker -> NotFound
                        is AlreadyValidatedMarker -> AlreadyValidated
                        is TimeoutMarker,
                        is RateLimitedMarker,
                        is ServerErrorMarker,
                        is UnavailableMarker,
                        is GenericErrorMarker -> Technical
                    }
                }
        }
}
