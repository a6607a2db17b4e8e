/*
 * Translates credential results from the use-case layer into the feature layer's own types, one
 * extension function per result type. Failure types are mapped variant by variant through
 * expression-bodied `when` blocks, while success types are rebuilt by copying their fields. Every
 * function is pure and keeps no state, so they can be called in any order. The use-case types are
 * imported under `Usecase` aliases because their simple names match the feature types they map to.
 */
package fr.ixvator.features.dallatra.utils

import fr.ixvator.features.dallatra.entities.credentials.emailcodecallback.EmailCodeCallbackFailure
import fr.ixvator.features.dallatra.entities.credentials.finalize.FinalizeAccountCreation
import fr.ixvator.features.dallatra.entities.credentials.finalize.FinalizeAccountCreationFailure
import fr.ixvator.features.dallatra.entities.credentials.init.InitFailure
import fr.ixvator.features.dallatra.entities.credentials.init.InitSuccess
import fr.ixvator.features.dallatra.entities.credentials.initpassword.InitPasswordFailure
import fr.ixvator.features.dallatra.entities.credentials.initphonenumber.InitPhoneNumberFailure
import fr.ixvator.features.dallatra.entities.credentials.initphonenumber.InitPhoneNumberSuccess
import fr.ixvator.features.dallatra.entities.credentials.phonenumbercodecallback.PhoneNumberCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.emailcodecallback.EmailCodeCallbackFailure as UsecaseEmailCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.finalize.FinalizeAccountCreation as UsecaseFinalizeAccountCreation
import fr.ixvator.usecases.credentials.entities.finalize.FinalizeAccountCreationFailure as UsecaseFinalizeAccountCreationFailure
import fr.ixvator.usecases.credentials.entities.init.InitFailure as UsecaseInitFailure
import fr.ixvator.usecases.credentials.entities.init.InitSuccess as UsecaseInitSuccess
import fr.ixvator.usecases.credentials.entities.initpassword.InitPasswordFailure as UsecaseInitPasswordFailure
import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberFailure as UsecaseInitPhoneNumberFailure
import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberSuccess as UsecaseInitPhoneNumberSuccess
import fr.ixvator.usecases.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackFailure as UsecasePhoneNumberCodeCallbackFailure

// Maps use case credential entities to their feature counterparts.

@Suppress("LongMethod")
public fun UsecaseInitFailure.toInitFailure(): InitFailure = when (this) {
    // This `when` is the function's value and has no `else` branch, so the compiler requires every
    // variant to be handled; a new `UsecaseInitFailure` variant will not compile until it is given
    // a feature counterpart here.
    UsecaseInitFailure.Network -> InitFailure.Network
    UsecaseInitFailure.Technical -> InitFailure.Technical
    UsecaseInitFailure.TooManyRequest -> InitFailure.TooManyRequest
    UsecaseInitFailure.BadEmailFormat -> InitFailure.BadEmailFormat
    UsecaseInitFailure.EmailAlreadyExists -> InitFailure.EmailAlreadyExists
    UsecaseInitFailure.AccountCreationUnavailable -> InitFailure.AccountCreationUnavailable
}

/**
 * Builds the feature `InitSuccess` from the same three identifiers, passed as named arguments, so
 * changing field order in either class cannot swap their values.
 */
public fun UsecaseInitSuccess.toInitSuccess(): InitSuccess {
    return InitSuccess(
        credentialId = this.credentialId,
        clientId = this.clientId,
        requestId = this.requestId
    )
}

/**
 * Suppresses a length warning from static analysis; the same annotation appears on each mapping
 * below.
 */
@Suppress("LongMethod")
public fun UsecaseInitPasswordFailure.toInitPasswordFailure(): InitPasswordFailure = when (this) {
    // Each variant maps to the feature variant with the same name, so callers see the same failure
    // reason after the layer boundary.
    UsecaseInitPasswordFailure.Network -> InitPasswordFailure.Network
    UsecaseInitPasswordFailure.Technical -> InitPasswordFailure.Technical
    UsecaseInitPasswordFailure.TooManyRequest -> InitPasswordFailure.TooManyRequest
    UsecaseInitPasswordFailure.BadPasswordFormat -> InitPasswordFailure.BadPasswordFormat
}

/**
 * Besides the shared Network, Technical and TooManyRequest cases, phone-number setup adds two
 * input-specific reasons.
 */
@Suppress("LongMethod")
public fun UsecaseInitPhoneNumberFailure.toInitPhoneNumberFailure(): InitPhoneNumberFailure = when (this) {
    UsecaseInitPhoneNumberFailure.Network -> InitPhoneNumberFailure.Network
    UsecaseInitPhoneNumberFailure.Technical -> InitPhoneNumberFailure.Technical
    UsecaseInitPhoneNumberFailure.TooManyRequest -> InitPhoneNumberFailure.TooManyRequest
    UsecaseInitPhoneNumberFailure.PhoneAlreadyUsed -> InitPhoneNumberFailure.PhoneAlreadyUsed
    UsecaseInitPhoneNumberFailure.BadPhoneNumberFormat -> InitPhoneNumberFailure.BadPhoneNumberFormat
}

/**
 * Unlike `toInitSuccess`, only `clientId` and `requestId` are passed, with no credential
 * identifier.
 */
public fun UsecaseInitPhoneNumberSuccess.toInitPhoneNumberSuccess(): InitPhoneNumberSuccess {
    return InitPhoneNumberSuccess(
        clientId = this.clientId,
        requestId = this.requestId
    )
}

/**
 * The email code callback has only the three shared failure reasons, so this mapping has no
 * input-validation cases.
 */
@Suppress("LongMethod")
public fun UsecaseEmailCodeCallbackFailure.toEmailCodeCallbackFailure(): EmailCodeCallbackFailure = when (this) {
    UsecaseEmailCodeCallbackFailure.Network -> EmailCodeCallbackFailure.Network
    UsecaseEmailCodeCallbackFailure.Technical -> EmailCodeCallbackFailure.Technical
    UsecaseEmailCodeCallbackFailure.TooManyRequest -> EmailCodeCallbackFailure.TooManyRequest
}

/**
 * Mirrors the email callback mapping with the same three shared failure reasons.
 */
@Suppress("LongMethod")
public fun UsecasePhoneNumberCodeCallbackFailure.toPhoneNumberCodeCallbackFailure(): PhoneNumberCodeCallbackFailure = when (this) {
    UsecasePhoneNumberCodeCallbackFailure.Network -> PhoneNumberCodeCallbackFailure.Network
    UsecasePhoneNumberCodeCallbackFailure.Technical -> PhoneNumberCodeCallbackFailure.Technical
    UsecasePhoneNumberCodeCallbackFailure.TooManyRequest -> PhoneNumberCodeCallbackFailure.TooManyRequest
}

/**
 * Although named for success, this maps both outcomes of the finalize step: a successful creation
 * and a missing secure login cookie.
 */
@Suppress("LongMethod")
public fun UsecaseFinalizeAccountCreation.toFinalizeAccountCreationSuccess(): FinalizeAccountCreation = when (this) {
    // `MissingSecureLoginCookie` is matched by equality because it carries no data, while
    // `Success` needs an `is` check so its `secureLoginCookie` can be read and passed to the
    // feature `Success`.
    UsecaseFinalizeAccountCreation.MissingSecureLoginCookie -> FinalizeAccountCreation.MissingSecureLoginCookie
    is UsecaseFinalizeAccountCreation.Success -> FinalizeAccountCreation.Success(
        secureLoginCookie = this.secureLoginCookie
    )
}

/**
 * Unlike `toFinalizeAccountCreationSuccess`, this mapping covers only failures, including reasons
 * specific to the final step such as missing mandatory information.
 */
@Suppress("LongMethod")
public fun UsecaseFinalizeAccountCreationFailure.toFinalizeAccountCreationFailure(): FinalizeAccountCreationFailure = when (this) {
    UsecaseFinalizeAccountCreationFailure.EmailAlreadyExists -> FinalizeAccountCreationFailure.EmailAlreadyExists
    UsecaseFinalizeAccountCreationFailure.MandatoryInformationMissing -> FinalizeAccountCreationFailure.MandatoryInformationMissing
    UsecaseFinalizeAccountCreationFailure.Network -> FinalizeAccountCreationFailure.Network
    UsecaseFinalizeAccountCreationFailure.Technical -> FinalizeAccountCreationFailure.Technical
    // `TemporaryAccountNotFound` exists only at the finalize stage, so no earlier mapping in this
    // file has a matching case.
    UsecaseFinalizeAccountCreationFailure.TemporaryAccountNotFound -> FinalizeAccountCreationFailure.TemporaryAccountNotFound
    UsecaseFinalizeAccountCreationFailure.TooManyRequest -> FinalizeAccountCreationFailure.TooManyRequest
}
