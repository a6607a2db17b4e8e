/*
 * Turns the validation HTTP response into a ValidateAccountCreation. It throws
 * IllegalStateException unless the response is a 302 whose location header contains the success
 * marker.
 */
package fr.ixvator.usecases.accountcreation.mapper

import retrofit2.Response

internal fun Response<Unit>.toValidateAccountCreation(): ValidateAccountCreation =
    if (code() == 302) {
        // The check returns Unit, so the elvis error fires only when the header is missing.
        headers()
            .get(REDIRECT_URI_HEADER_KEY)
            ?.let { redirectUri ->
                check(redirectUri.contains(TRUE_SUCCESS_PARAM_KEY)) { "Failure create Account" }
            }
            ?: error("No RedirectUri Fount , error !!")

        ValidateAccountCreation(this.getSecureLoginCookie())
    } else {
        error("need to be A Redirect request , error !!")
    }

private fun Response<Unit>.getSecureLoginCookie(): String? =
    headers().values(SET_COOKIES_HEADER_KEY).find { it.contains(SECURE_LOGIN_COOKIES_KEY) }

const val TRUE_SUCCESS_PARAM_KEY = "success=true"
const val SET_COOKIES_HEADER_KEY = "Set-Cookie"
const val SECURE_LOGIN_COOKIES_KEY = "__Secure-Login"
const val REDIRECT_URI_HEADER_KEY = "location"
