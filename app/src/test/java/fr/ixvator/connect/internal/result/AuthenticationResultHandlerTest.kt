/*
 * Checks the two ways an error reaches AuthenticationResultHandler: OAuth2 error parameters in the
 * redirect's query, and a BeltaNexException packed into the intent by toIntent. Both come back as
 * Exception state results even though the activity result is OK.
 */
package fr.ixvator.connect.internal.result

import android.app.Activity
import android.content.Intent
import android.net.Uri
import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.internal.entities.WebAuthFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticationResultHandlerTest {
    private val handler = AuthenticationResultHandler()

    @Test
    fun `an OAuth error redirect and an exception carried in the intent come back as exception results`() {
        val redirect = Intent().setData(Uri.parse("app://callback?error=access_denied&error_description=Denied"))
        // toIntent puts the exception into the intent, and the handler reads it back for request
        // code 200.
        val carried = BeltaNexException.AuthorizationException.StateMismatchException().toIntent()

        val fromRedirect = handler.onActivityResult(100, Activity.RESULT_OK, redirect).stateResult
        val fromExtras = handler.onActivityResult(200, Activity.RESULT_OK, carried).stateResult

        assertEquals(
            BeltaNexException.AuthorizationException.OAuth2ErrorResponseException("access_denied", "Denied"),
            (fromRedirect as WebAuthFlow.StateResult.Exception).exception,
        )
        // Only the class is compared, not the instance or equality.
        assertEquals(
            BeltaNexException.AuthorizationException.StateMismatchException::class,
            (fromExtras as WebAuthFlow.StateResult.Exception).exception::class,
        )
    }
}
