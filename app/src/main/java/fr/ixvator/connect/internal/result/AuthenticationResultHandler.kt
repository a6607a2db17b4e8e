/*
 * Turns a browser activity result into a WebAuthStateResult for sign-in or sign-out.
 * onActivityResult throws for an unknown request code. Otherwise handleAuthenticationResult checks
 * for cancellation, getResultFromDataIntentUriOrExtras reads the redirect URI or falls back to the
 * intent, and retrieveResponse maps error parameters or the request code to a StateResult. After
 * the request-code check, failures are returned as StateResult.Exception rather than thrown.
 */
package fr.ixvator.connect.internal.result

import android.app.Activity
import android.content.Intent
import android.net.Uri
import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.internal.entities.WebAuthFlow
import fr.ixvator.connect.internal.net.response.AuthorizeResponse
import javax.inject.Inject

internal class AuthenticationResultHandler @Inject constructor() : BrowserResultHandler {

    // Request code 100 is sign-in, 200 is sign-out
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): WebAuthStateResult {
        return when (requestCode) {
            100, 200 -> {
                val stateResult = handleAuthenticationResult(requestCode, resultCode, intent)
                return newWebAuthStatusResult(requestCode, stateResult)
            }
            else -> throw BeltaNexException.UnknownBrowserResponseException(IllegalArgumentException("request code $requestCode is not supported"))
        }
    }

    fun handleAuthenticationResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ): WebAuthFlow.StateResult =
        if (resultCode == Activity.RESULT_CANCELED) {
            // Cancellation is checked before any data is read, so a canceled result is Canceled
            // even if its intent carries an error.
            WebAuthFlow.StateResult.Canceled
        } else {
            getResultFromDataIntentUriOrExtras(intent, requestCode)
        }

    fun getResultFromDataIntentUriOrExtras(intent: Intent?, requestCode: Int): WebAuthFlow.StateResult {
        val responseUri = intent?.data
        return try {
            if (responseUri != null) {
                retrieveResponse(responseUri, requestCode)
            } else {
                // With no data URI, the error is built from the intent itself, which may be null.
                WebAuthFlow.StateResult.Exception(BeltaNexException.fromIntent(intent))
            }
        } catch (ex: Exception) {
            // Wraps any exception thrown while parsing, including one from fromIntent or
            // fromOAuthRedirect.
            WebAuthFlow.StateResult.Exception(BeltaNexException.UnknownBrowserResponseException(ex))
        }
    }

    fun retrieveResponse(responseUri: Uri, requestCode: Int): WebAuthFlow.StateResult {
        // An error parameter takes priority over the request code, so a sign-out redirect with an
        // error becomes an Exception result.
        return if (responseUri.queryParameterNames.contains("error")) {
            val throwable = BeltaNexException.AuthorizationException.fromOAuthRedirect(responseUri)
            WebAuthFlow.StateResult.Exception(throwable)
        } else {
            when (requestCode) {
                100 -> {
                    // A missing code, scope or state makes fromUri throw, and runCatching turns
                    // that into an Exception result.
                    runCatching {
                        WebAuthFlow.StateResult.Authorized(AuthorizeResponse.fromUri(responseUri))
                    }
                        .getOrElse { WebAuthFlow.StateResult.Exception(BeltaNexException.UnknownBrowserResponseException(it)) }
                }
                200 -> WebAuthFlow.StateResult.LoggedOut
                else -> {
                    val throwable =
                        BeltaNexException.UnknownBrowserResponseException(IllegalArgumentException("request code $requestCode is not supported"))
                    WebAuthFlow.StateResult.Exception(throwable)
                }
            }
        }
    }

    fun newWebAuthStatusResult(requestCode: Int, stateResult: WebAuthFlow.StateResult): WebAuthStateResult {
        // Every code other than 100 maps to SIGN_OUT, and onActivityResult passes only 100 or 200.
        val resultType = if (requestCode == 100) {
            WebAuthFlow.ResultType.SIGN_IN
        } else {
            WebAuthFlow.ResultType.SIGN_OUT
        }
        return WebAuthStateResult(resultType = resultType, stateResult = stateResult)
    }
}
