/*
 * Converts Retrofit login results and ApiCallFailure values into the login repository's success
 * results and exceptions. Failures become a LoginException or a FinishLoginException, chosen by
 * failure kind and HTTP status. A login Response becomes a LoginSuccess built from its body and
 * its secure login cookie. A finish-login Response becomes a FinishLoginSuccess chosen from its
 * location header. Body status strings go through toLoginStatus, and the header and cookie names
 * are constants shared by these functions.
 */
package fr.ixvator.repositories.login.internal.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.login.entities.FinishLoginException
import fr.ixvator.repositories.login.entities.FinishLoginSuccess
import fr.ixvator.repositories.login.entities.LoginException
import fr.ixvator.repositories.login.entities.LoginSuccess
import fr.ixvator.repositories.login.internal.entities.LoginResponse
import fr.ixvator.repositories.login.internal.LoginStatus
import retrofit2.Response

internal const val SECURE_LOGIN_COOKIES_KEY = "__Secure-Login"
/* Cookies */
internal const val SET_COOKIES_HEADER_KEY = "Set-Cookie"

/* Error */
internal const val REDIRECT_URI_ERROR_KEY = "error="

/* Redirection */
internal const val REDIRECT_URI_HEADER_KEY = "location"

/**
 * IO and Timeout both become Network, and Http failures are split by status code: for example, 429
 * gives TooManyRequest and 500 gives Technical. Any other failure kind is Technical.
 */
internal fun ApiCallFailure.toLoginException() = when {
    this is ApiCallFailure.IO ||
            this is ApiCallFailure.Timeout -> LoginException.Network

    this is ApiCallFailure.Http -> when (throwable.code()) {
        400 -> LoginException.BadRequest
        401 -> LoginException.Unauthorized
        404 -> LoginException.NotFound
        406 -> LoginException.NotAcceptable
        429 -> LoginException.TooManyRequest
        503 -> LoginException.Unavailable
        else -> LoginException.Technical
    }

    else -> LoginException.Technical
}

internal const val SUGGEST_PREFIX = "SUGGEST_"

/**
 * A null body gives a null redirectUri and a null loginStatus, but the cookie is still read from
 * the headers.
 */
internal fun Response<LoginResponse>.toLoginSuccess(): LoginSuccess {
    val redirectUri = body()?.redirectUri
    val loginStatus = body()?.loginStatus?.toLoginStatus()
    val secureLoginCookie = getSecureLoginCookie()

    return LoginSuccess(
        redirectUri = redirectUri,
        loginStatus = loginStatus,
        secureLoginCookie = secureLoginCookie,
    )
}

internal fun ApiCallFailure.toFinishLoginException() = when {
    this is ApiCallFailure.IO ||
            this is ApiCallFailure.Timeout -> FinishLoginException.Network

    // Only 400, 401 and 503 have their own cases here, so 404, 406 and 429 all become Technical.
    this is ApiCallFailure.Http -> when (throwable.code()) {
        400 -> FinishLoginException.BadRequest
        401 -> FinishLoginException.Unauthorized
        503 -> FinishLoginException.Unavailable
        else -> FinishLoginException.Technical
    }

    else -> FinishLoginException.Technical
}

internal fun Response<Unit>.toFinishLoginResponse(): FinishLoginSuccess {
    // A response without a location header throws IllegalStateException from error().
    val redirectUri = headers()[REDIRECT_URI_HEADER_KEY] ?: error("LoginMapper: No redirect URI found")

    val hasBeenPrepared = redirectUri.contains(REDIRECT_URI_ERROR_KEY).not()

    // The trusted-browser test runs first, so a location containing both it and error= gives
    // TrustDevice, while one containing only error= throws.
    return if (redirectUri.contains("trusted-browser")) {
        // Bouh hacky but OK
        FinishLoginSuccess.TrustDevice
    } else if (hasBeenPrepared) {
        FinishLoginSuccess.Ok
    } else {
        throw UnsuccessfulLoginException()
    }
}

/**
 * Returns the whole text of the first Set-Cookie header value that contains the secure login name,
 * attributes included, or null when no value contains it.
 */
private fun Response<*>.getSecureLoginCookie(): String? = headers()
    .values(SET_COOKIES_HEADER_KEY)
    .firstOrNull { cookie ->
        cookie.contains(SECURE_LOGIN_COOKIES_KEY)
    }

internal fun String.toLoginStatus(): LoginSuccess.LoginStatus = when {
    this == LoginStatus.Ok.statusName -> LoginSuccess.LoginStatus.Ok
    this == LoginStatus.TwoFactorAuth.statusName -> LoginSuccess.LoginStatus.TwoFactorAuth
    this == LoginStatus.TwoFactorAuthSMS.statusName -> LoginSuccess.LoginStatus.TwoFactorAuthSMS
    this == LoginStatus.TwoFactorAuthEmail.statusName -> LoginSuccess.LoginStatus.TwoFactorAuthEmail
    this == LoginStatus.AccountBlocked.statusName -> LoginSuccess.LoginStatus.AccountBlocked
    this == LoginStatus.AccountBlockedFraud.statusName -> LoginSuccess.LoginStatus.AccountBlockedFraud
    this == LoginStatus.AccountBlockedVerify.statusName -> LoginSuccess.LoginStatus.AccountBlockedVerify
    this == LoginStatus.AccountBlockedProvidePhoneNumber.statusName -> LoginSuccess.LoginStatus.AccountBlockedProvidePhoneNumber
    // containsMatchIn searches the whole string, so any status with SUGGEST_ anywhere in it, not
    // only at the start, gives SuggestIgnore. Strings that match nothing are kept as they are in
    // Unknown.
    Regex("($SUGGEST_PREFIX)").containsMatchIn(this) -> LoginSuccess.LoginStatus.SuggestIgnore
    else -> LoginSuccess.LoginStatus.Unknown(this)
}
