/*
 * Checks the conversions around LoginCodeCallbackState.Event. toEvent maps each of six
 * FinishLoginFailure cases to its own event. toFinishLoginSuccess and toUseCaseFinishLoginSuccess
 * convert Ok and TrustDevice between the use-case type and the screen type, in both directions.
 */
package fr.ixvator.features.login.login

import fr.ixvator.features.login.login.LoginCodeCallbackState.Event
import fr.ixvator.features.login.login.LoginCodeCallbackState.Event.CodeCertified.FinishLoginSuccess
import fr.ixvator.features.login.login.LoginCodeCallbackState.Event.CodeCertified.FinishLoginSuccess.Companion.toFinishLoginSuccess
import fr.ixvator.features.login.login.LoginCodeCallbackState.Event.CodeCertified.FinishLoginSuccess.Companion.toUseCaseFinishLoginSuccess
import fr.ixvator.features.login.login.LoginCodeCallbackState.Event.Companion.toEvent
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.usecases.login.entities.FinishLoginSuccess as UseCaseSuccess

class LoginCodeCallbackStateTest {

    @Test
    fun `each login failure gets its own event and a success keeps its kind both ways`() {
        // The two lists are index-aligned. For example, FinishLoginFailure.Unavailable, fourth in
        // the list, gives Event.UnavailableError.
        assertEquals(
            listOf(
                Event.NetworkError, Event.TechnicalError, Event.BadRequestError,
                Event.UnavailableError, Event.UnauthorizedError, Event.UnsuccessfulLoginError,
            ),
            listOf(
                FinishLoginFailure.Network, FinishLoginFailure.Technical, FinishLoginFailure.BadRequest,
                FinishLoginFailure.Unavailable, FinishLoginFailure.Unauthorized, FinishLoginFailure.UnsuccessfulLoginException,
            ).map { it.toEvent() }
        )
        // The use-case type is aliased as UseCaseSuccess because the screen has its own
        // FinishLoginSuccess with the same name.
        assertEquals(FinishLoginSuccess.TrustDevice, UseCaseSuccess.TrustDevice.toFinishLoginSuccess())
        assertEquals(FinishLoginSuccess.Ok, UseCaseSuccess.Ok.toFinishLoginSuccess())
        assertEquals(UseCaseSuccess.TrustDevice, FinishLoginSuccess.TrustDevice.toUseCaseFinishLoginSuccess())
        assertEquals(UseCaseSuccess.Ok, FinishLoginSuccess.Ok.toUseCaseFinishLoginSuccess())
    }
}
