package fr.ixvator.features.galnemex.password

import fr.ixvator.usecases.credentials.entities.initpassword.InitPasswordFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class GalneMexPasswordMappersTest {

    @Test
    fun `password format and safety failures become field errors, not events`() {
        assertEquals(GalneMexPasswordState.PasswordError.UnsafePassword, InitPasswordFailure.UnsafePassword.toPasswordError())
        assertEquals(GalneMexPasswordState.PasswordError.InvalidPassword, InitPasswordFailure.BadPasswordFormat.toPasswordError())
        assertEquals(GalneMexPasswordState.Event.None, InitPasswordFailure.UnsafePassword.toPasswordEvent())
        assertEquals(GalneMexPasswordState.Event.None, InitPasswordFailure.BadPasswordFormat.toPasswordEvent())
    }

    @Test
    fun `network, technical and rate-limit failures become events without field error`() {
        assertEquals(GalneMexPasswordState.Event.NetworkError, InitPasswordFailure.Network.toPasswordEvent())
        assertEquals(GalneMexPasswordState.Event.TechnicalError, InitPasswordFailure.TooManyRequest.toPasswordEvent())
        assertEquals(GalneMexPasswordState.Event.TechnicalError, InitPasswordFailure.Technical.toPasswordEvent())
        assertEquals(GalneMexPasswordState.PasswordError.None, InitPasswordFailure.TooManyRequest.toPasswordError())
    }
}
