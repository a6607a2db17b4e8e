package fr.ixvator.features.login.compose.accountblockedprovidephonenumber

import fr.ixvator.features.login.compose.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState.Error
import fr.ixvator.features.login.compose.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState.Event
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseInitPhoneNumberCreationFailureExtTest {
    @Test
    fun `a refused number shows under the field, other failures as an event`() {
        assertEquals(Error.Conflict to Event.None, InitPhoneNumberCreationFailure.Conflict.let { it.error to it.event })
        assertEquals(Error.UnprocessableEntity to Event.None, InitPhoneNumberCreationFailure.UnprocessableEntity.let { it.error to it.event })
        assertEquals(Error.None to Event.TooManyAttemptsError, InitPhoneNumberCreationFailure.RateLimiting.let { it.error to it.event })
        assertEquals(Error.None to Event.NetworkError, InitPhoneNumberCreationFailure.Network.let { it.error to it.event })
        assertEquals(Error.None to Event.TechnicalError, InitPhoneNumberCreationFailure.Forbidden.let { it.error to it.event })
    }
}
