/*
 * Translates the credentials repository's result types into the use-case layer's types, and turns
 * use-case policies into the repository's form. Most functions are exhaustive `when` expressions
 * with no `else` branch, each mapping a case to the target case of the same name, so any new
 * source case stops compilation until it is mapped here. The two success mappers also check
 * fields: the phone-number one throws when its client id or request id is missing, and the
 * finalize one turns an absent cookie into its own outcome. A `Uri` index operator at the end
 * reads query parameters by key.
 */
package fr.ixvator.usecases.credentials.internal.mappers

import android.net.Uri
import fr.ixvator.libraries.standardlibraryextensions.getQueryParams
import fr.ixvator.repositories.credentials.entities.emailcodecallback.EmailCodeCallbackFailure
import fr.ixvator.repositories.credentials.entities.finalize.FinalizeAccountCreationFailure
import fr.ixvator.repositories.credentials.entities.finalize.FinalizeAccountCreationSuccess
import fr.ixvator.repositories.credentials.entities.initaccountcreation.InitAccountCreationFailure
import fr.ixvator.repositories.credentials.entities.initemail.InitEmailFailure
import fr.ixvator.repositories.credentials.entities.initpassword.InitPasswordFailure
import fr.ixvator.repositories.credentials.entities.initphonenumber.InitPhoneNumberFailure
import fr.ixvator.repositories.credentials.entities.initphonenumber.InitPhoneNumberSuccess
import fr.ixvator.repositories.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackFailure
import fr.ixvator.repositories.credentials.entities.policies.SubmitPoliciesFailure
import fr.ixvator.repositories.credentials.entities.policies.Policies as RepoPolicies
import fr.ixvator.usecases.credentials.entities.emailcodecallback.EmailCodeCallbackFailure as UseCaseEmailCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.finalize.FinalizeAccountCreation
import fr.ixvator.usecases.credentials.entities.finalize.FinalizeAccountCreationFailure as FinalizeAccountCreationUseCaseFailure
import fr.ixvator.usecases.credentials.entities.initaccountcreation.InitAccountCreationFailure as UseCaseInitAccountCreationFailure
import fr.ixvator.usecases.credentials.entities.initemail.InitEmailFailure as UseCaseInitEmailFailure
import fr.ixvator.usecases.credentials.entities.initpassword.InitPasswordFailure as UseCaseInitPasswordFailure
import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberFailure as InitPhoneNumberUseCaseFailure
import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberSuccess as InitPhoneNumberUseCaseSuccess
import fr.ixvator.usecases.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackFailure as PhoneNumberCodeCallbackUseCaseFailure
import fr.ixvator.usecases.credentials.entities.policies.Policies
import fr.ixvator.usecases.credentials.entities.policies.SubmitPoliciesFailure as UseCaseSubmitPoliciesFailure

/**
 * Key looked up among the redirect URI's query pairs in toInitPhoneNumberSuccess; it must match
 * exactly, since the lookup compares with `==`.
 */
public const val CLIENT_ID_QUERY_PARAM: String = "client_id"

/**
 * Only Network and Technical exist on both sides, so each mapping is one-to-one and loses nothing.
 */
public fun InitAccountCreationFailure.toInitAccountCreationFailure(): UseCaseInitAccountCreationFailure =
    when (this) {
        InitAccountCreationFailure.Network -> UseCaseInitAccountCreationFailure.Network
        InitAccountCreationFailure.Technical -> UseCaseInitAccountCreationFailure.Technical
    }

/**
 * Keeps RateLimiting, Unprocessable, Forbidden and Conflict apart so callers can react to each one
 * on its own.
 */
public fun InitEmailFailure.toInitEmailFailure(): UseCaseInitEmailFailure = when (this) {
    InitEmailFailure.Network -> UseCaseInitEmailFailure.Network
    InitEmailFailure.RateLimiting -> UseCaseInitEmailFailure.RateLimiting
    InitEmailFailure.Technical -> UseCaseInitEmailFailure.Technical
    InitEmailFailure.Unprocessable -> UseCaseInitEmailFailure.Unprocessable
    InitEmailFailure.Forbidden -> UseCaseInitEmailFailure.Forbidden
    InitEmailFailure.Conflict -> UseCaseInitEmailFailure.Conflict
}

/**
 * Runs the other way from the rest of the file, use case to repository, copying the three opt-in
 * flags unchanged.
 */
public fun Policies.toRepoPolicies(): RepoPolicies = RepoPolicies(
    optinPartner = optinPartner,
    optinTrigger = optinTrigger,
    optinNewsletter = optinNewsletter
)

/**
 * Matches with `is` rather than equality, so each branch still matches if the repository cases
 * carry data; that data is not passed on, because the targets are bare singletons.
 */
public fun SubmitPoliciesFailure.toSubmitPoliciesFailure(): UseCaseSubmitPoliciesFailure = when(this) {
    is SubmitPoliciesFailure.Network -> UseCaseSubmitPoliciesFailure.Network
    is SubmitPoliciesFailure.Technical -> UseCaseSubmitPoliciesFailure.Technical
}

/**
 * TooManyRequest stays separate from Technical, so the caller can tell throttling apart from other
 * errors.
 */
public fun EmailCodeCallbackFailure.toEmailCodeCallbackFailure(): UseCaseEmailCodeCallbackFailure = when (this) {
    EmailCodeCallbackFailure.Network -> UseCaseEmailCodeCallbackFailure.Network
    EmailCodeCallbackFailure.Technical -> UseCaseEmailCodeCallbackFailure.Technical
    EmailCodeCallbackFailure.TooManyRequest -> UseCaseEmailCodeCallbackFailure.TooManyRequest
}

/**
 * BadPasswordFormat and UnsafePassword remain separate, so the caller can tell a rejected format
 * from a rejected password.
 */
public fun InitPasswordFailure.toInitPasswordFailure(): UseCaseInitPasswordFailure = when (this) {
    InitPasswordFailure.Network -> UseCaseInitPasswordFailure.Network
    InitPasswordFailure.Technical -> UseCaseInitPasswordFailure.Technical
    InitPasswordFailure.TooManyRequest -> UseCaseInitPasswordFailure.TooManyRequest
    InitPasswordFailure.BadPasswordFormat -> UseCaseInitPasswordFailure.BadPasswordFormat
    InitPasswordFailure.UnsafePassword -> UseCaseInitPasswordFailure.UnsafePassword
}

/**
 * Takes clientId from the first query pair whose key is "client_id". requireNotNull throws
 * IllegalArgumentException when redirectUri is null, when no pair has that key, or when its value
 * is null, and likewise when requestId is null. For example, a redirect whose query is
 * client_id=abc&x=1 gives clientId "abc".
 */
public fun InitPhoneNumberSuccess.toInitPhoneNumberSuccess(): InitPhoneNumberUseCaseSuccess = InitPhoneNumberUseCaseSuccess(
    clientId = requireNotNull(redirectUri?.getQueryParams()?.find { it.first == CLIENT_ID_QUERY_PARAM }?.second),
    requestId = requireNotNull(requestId),
)

/**
 * Keeps PhoneAlreadyUsed and BadPhoneNumberFormat separate from Forbidden and Technical.
 */
public fun InitPhoneNumberFailure.toInitPhoneNumberFailure(): InitPhoneNumberUseCaseFailure = when (this) {
    InitPhoneNumberFailure.Network -> InitPhoneNumberUseCaseFailure.Network
    InitPhoneNumberFailure.Forbidden -> InitPhoneNumberUseCaseFailure.Forbidden
    InitPhoneNumberFailure.Technical -> InitPhoneNumberUseCaseFailure.Technical
    InitPhoneNumberFailure.TooManyRequest -> InitPhoneNumberUseCaseFailure.TooManyRequest
    InitPhoneNumberFailure.PhoneAlreadyUsed -> InitPhoneNumberUseCaseFailure.PhoneAlreadyUsed
    InitPhoneNumberFailure.BadPhoneNumberFormat -> InitPhoneNumberUseCaseFailure.BadPhoneNumberFormat
}

public fun PhoneNumberCodeCallbackFailure.toPhoneNumberCodeCallbackFailure(): PhoneNumberCodeCallbackUseCaseFailure = when (this) {
    PhoneNumberCodeCallbackFailure.Network -> PhoneNumberCodeCallbackUseCaseFailure.Network
    PhoneNumberCodeCallbackFailure.Technical -> PhoneNumberCodeCallbackUseCaseFailure.Technical
    PhoneNumberCodeCallbackFailure.TooManyRequest -> PhoneNumberCodeCallbackUseCaseFailure.TooManyRequest
}

/**
 * The cookie is copied into a local so that the isNullOrEmpty check smart-casts it to a non-null
 * String. A null or "" cookie gives MissingSecureLoginCookie rather than an exception, so Success
 * always holds a non-empty cookie.
 */
public fun FinalizeAccountCreationSuccess.toFinalizeAccountCreationSuccess(): FinalizeAccountCreation {
    val cookie = secureLoginCookie

    return if (cookie.isNullOrEmpty()) {
        FinalizeAccountCreation.MissingSecureLoginCookie
    } else {
        FinalizeAccountCreation.Success(secureLoginCookie = cookie)
    }
}

/**
 * Each of the six repository cases maps to the use-case case of the same name.
 */
public fun FinalizeAccountCreationFailure.toFinalizeAccountCreationFailure(): FinalizeAccountCreationUseCaseFailure =
    when (this) {
        FinalizeAccountCreationFailure.EmailAlreadyExists -> FinalizeAccountCreationUseCaseFailure.EmailAlreadyExists
        FinalizeAccountCreationFailure.MandatoryInformationMissing -> FinalizeAccountCreationUseCaseFailure.MandatoryInformationMissing
        FinalizeAccountCreationFailure.Network -> FinalizeAccountCreationUseCaseFailure.Network
        FinalizeAccountCreationFailure.Technical -> FinalizeAccountCreationUseCaseFailure.Technical
        FinalizeAccountCreationFailure.TemporaryAccountNotFound -> FinalizeAccountCreationUseCaseFailure.TemporaryAccountNotFound
        FinalizeAccountCreationFailure.TooManyRequest -> FinalizeAccountCreationUseCaseFailure.TooManyRequest
    }

@Throws(IllegalArgumentException::class)
public operator fun Uri.get(key: String): String? = getQueryParameter(key)
