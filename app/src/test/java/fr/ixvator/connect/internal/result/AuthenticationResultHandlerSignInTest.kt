/*
 * Checks how AuthenticationResultHandler.onActivityResult reads a browser result into a
 * WebAuthStateResult. Request code 100 maps to sign-in and 200 to sign-out. An OK sign-in redirect
 * gives Authorized with the code, scope and state from its query, an OK sign-out gives LoggedOut,
 * and a cancel gives Canceled. Any other request code throws instead of returning a result.
 */
package fr.ixvator.connect.internal.result

import android.app.Activity
import android.content.Intent
import android.net.Uri
import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.internal.entities.WebAuthFlow
import fr.ixvator.connect.internal.net.response.AuthorizeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticationResultHandlerSignInTest {
    private val handler = AuthenticationResultHandler()

    private fun redirect(uri: String) = Intent().setData(Uri.parse(uri))

    @Test
    fun `a sign-in redirect is authorized with its code, a sign-out redirect logs out and a cancel is canceled`() {
        // The scope parameter is percent-decoded, so %20 becomes a space in scopes.
        assertEquals(
            WebAuthStateResult(
                WebAuthFlow.ResultType.SIGN_IN,
                WebAuthFlow.StateResult.Authorized(AuthorizeResponse(code = "c0de", scopes = "openid offline", state = "s1")),
            ),
            handler.onActivityResult(100, Activity.RESULT_OK, redirect("app://callback?code=c0de&scope=openid%20offline&state=s1")),
        )
        assertEquals(
            WebAuthStateResult(WebAuthFlow.ResultType.SIGN_OUT, WebAuthFlow.StateResult.LoggedOut),
            handler.onActivityResult(200, Activity.RESULT_OK, redirect("app://logout")),
        )
        // A canceled result with null data is still tied to the sign-in flow by its request code.
        assertEquals(
            WebAuthStateResult(WebAuthFlow.ResultType.SIGN_IN, WebAuthFlow.StateResult.Canceled),
            handler.onActivityResult(100, Activity.RESULT_CANCELED, null),
        )
    }

    @Test
    fun `a sign-in redirect without a state is an unknown response and another request code is refused`() {
        // A redirect without state is not thrown; it comes back wrapped in an Exception result
        // holding UnknownBrowserResponseException.
        val missingState = handler.onActivityResult(100, Activity.RESULT_OK, redirect("app://callback?code=c0de&scope=openid"))

        assertTrue(
            (missingState.stateResult as WebAuthFlow.StateResult.Exception).exception is
                BeltaNexException.UnknownBrowserResponseException,
        )
        // Request code 300 maps to no flow, so the handler throws the same exception type instead
        // of wrapping it.
        assertTrue(
            runCatching { handler.onActivityResult(300, Activity.RESULT_OK, null) }.exceptionOrNull() is
                BeltaNexException.UnknownBrowserResponseException,
        )
    }
}
