package fr.ixvator.features.login.compose.accountblockednewphonenumber

import fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Error
import fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseInitPhoneNumberCreationFailureExtTest {
    @Test
    fun `a refused number shows under the field, other failures as an event`() {
        assertEquals(Error.Conflict to Event.None, InitPhoneNumberCreationFailure.Conflict.let { it.getError() to it.getEvent() })
        assertEquals(Error.None to Event.TooManyAttemptsError, InitPhoneNumberCreationFailure.RateLimiting.let { it.getError() to it.getEvent() })
        assertEquals(Error.None to Event.TechnicalError, InitPhoneNumberCreationFailure.ServiceUnavailable.let { it.getError() to it.getEvent() })
    }
}
