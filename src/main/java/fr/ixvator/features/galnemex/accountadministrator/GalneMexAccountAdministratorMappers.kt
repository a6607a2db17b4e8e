/*
 * Translates between the identity information use case types and this screen's state. A failure is
 * mapped twice, once to an inline email error and once to a one-shot event, so one failure can set
 * both a field message and a screen-level event. Form data becomes the request payload built from
 * the form's state holders and the chosen civility.
 */
package fr.ixvator.features.galnemex.accountadministrator

import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationData
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationFailure

/**
 * Only the forbidden failure and the three conflict failures produce an email field error. Every
 * other failure resets the field to None and is reported through toAdministratorEvent instead.
 */
internal fun IdentityInformationFailure.toAdministratorEmailError():
    GalneMexAccountAdministratorState.EmailError =
    when (this) {
        is IdentityInformationFailure.Forbidden -> GalneMexAccountAdministratorState.EmailError.Forbidden
        is IdentityInformationFailure.Conflict -> GalneMexAccountAdministratorState.EmailError.EmailAlreadyTaken
        is IdentityInformationFailure.ConflictWithPro -> GalneMexAccountAdministratorState.EmailError.EmailAlreadyTakenByPro
        is IdentityInformationFailure.ConflictWithPart -> GalneMexAccountAdministratorState.EmailError.EmailAlreadyTakenByPart
        is IdentityInformationFailure.BadFormat,
        is IdentityInformationFailure.NotFound,
        is IdentityInformationFailure.Network,
        is IdentityInformationFailure.RateLimiting,
        is IdentityInformationFailure.ServiceUnavailable,
        is IdentityInformationFailure.Technical,
        -> GalneMexAccountAdministratorState.EmailError.None
    }

/**
 * Works with toAdministratorEmailError: failures already shown on the email field give no event.
 * Bad format, not found, service unavailable and technical failures all become one TechnicalError,
 * while network and rate limiting keep their own events.
 */
internal fun IdentityInformationFailure.toAdministratorEvent():
    GalneMexAccountAdministratorState.Event =
    when (this) {
        is IdentityInformationFailure.Forbidden -> GalneMexAccountAdministratorState.Event.None
        is IdentityInformationFailure.Conflict -> GalneMexAccountAdministratorState.Event.None
        is IdentityInformationFailure.ConflictWithPro -> GalneMexAccountAdministratorState.Event.None
        is IdentityInformationFailure.ConflictWithPart -> GalneMexAccountAdministratorState.Event.None
        is IdentityInformationFailure.BadFormat -> GalneMexAccountAdministratorState.Event.TechnicalError
        is IdentityInformationFailure.NotFound -> GalneMexAccountAdministratorState.Event.TechnicalError
        is IdentityInformationFailure.ServiceUnavailable -> GalneMexAccountAdministratorState.Event.TechnicalError
        is IdentityInformationFailure.Technical -> GalneMexAccountAdministratorState.Event.TechnicalError
        is IdentityInformationFailure.Network -> GalneMexAccountAdministratorState.Event.NetworkError
        is IdentityInformationFailure.RateLimiting -> GalneMexAccountAdministratorState.Event.RateLimiting
    }

/**
 * Reads each form state holder's value when called, so later edits to the form do not change the
 * built payload. The gender comes from the selected civility.
 */
internal fun AccountAdministratorFormData.toIdentityInformationData(): IdentityInformationData =
    IdentityInformationData(
        email = email.value,
        firstName = firstName.value,
        lastName = lastName.value,
        gender = civility.gender,
    )
