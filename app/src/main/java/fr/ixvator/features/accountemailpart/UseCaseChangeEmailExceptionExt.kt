package fr.ixvator.features.accountemailpart

import fr.ixvator.usecases.accountusecase.exceptions.ChangeEmailError

/**
 * Maps an error to a one-shot event; Forbidden, ConflictEmail and UnprocessedEntity give None
 * because toError shows them in the view instead.
 */
internal fun ChangeEmailError.toEvent(): AccountEmailPartState.Event = when (this) {
    ChangeEmailError.Network -> AccountEmailPartState.Event.NetworkError

    // Related to server side
    ChangeEmailError.NotFound,
    ChangeEmailError.BadRequest,
    ChangeEmailError.Unauthorized,
    ChangeEmailError.ServiceUnavailable,
    ChangeEmailError.Technical -> AccountEmailPartState.Event.TechnicalError

    // Kept apart from TechnicalError so rate limiting can get its own message.
    ChangeEmailError.TooManyRequest -> AccountEmailPartState.Event.TooManyRequestsError

    ChangeEmailError.Forbidden,
    ChangeEmailError.ConflictEmail,
    ChangeEmailError.UnprocessedEntity -> AccountEmailPartState.Event.None
}

/**
 * Counterpart of toEvent: each error yields a non-None result from at most one of the two, so none
 * is shown twice.
 */
internal fun ChangeEmailError.toError(): AccountEmailPartState.Error = when (this) {
    // Possible errors handled from events due to technical
    ChangeEmailError.Network,
    ChangeEmailError.NotFound,
    ChangeEmailError.Technical,
    ChangeEmailError.BadRequest,
    ChangeEmailError.TooManyRequest,
    ChangeEmailError.ServiceUnavailable,
    ChangeEmailError.Unauthorized -> AccountEmailPartState.Error.None

    // Possible errors handled in the view directly
    ChangeEmailError.Forbidden -> AccountEmailPartState.Error.Forbidden
    ChangeEmailError.ConflictEmail -> AccountEmailPartState.Error.EmailAlreadyExists
    // An unprocessable-entity response is shown as a bad email format.
    ChangeEmailError.UnprocessedEntity -> AccountEmailPartState.Error.BadEmailFormat
}
