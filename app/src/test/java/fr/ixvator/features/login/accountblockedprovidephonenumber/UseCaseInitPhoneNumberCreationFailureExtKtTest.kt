/*
 * Maps each InitPhoneNumberCreationFailure through getError and getEvent into the
 * provide-phone-number state types. The first two failures give an inline error with Event.None,
 * and the other three give Error.None with a distinct event. As a result, no failure produces both
 * an inline error and an event.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState.Error
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState.Event
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseInitPhoneNumberCreationFailureExtKtTest {

    @Test
    fun `a failure gives either an inline error or an event, never both`() {
        val failures = listOf(
            InitPhoneNumberCreationFailure.Conflict, InitPhoneNumberCreationFailure.UnprocessableEntity,
            InitPhoneNumberCreationFailure.RateLimiting, InitPhoneNumberCreationFailure.Network, InitPhoneNumberCreationFailure.Forbidden,
        )

        // Lists are index-aligned with failures. For example, Forbidden, last in the list, gives
        // Error.None and Event.TechnicalError.
        assertEquals(
            listOf(Error.Conflict, Error.UnprocessableEntity, Error.None, Error.None, Error.None),
            failures.map { it.getError() }
        )
        assertEquals(
            listOf(Event.None, Event.None, Event.TooManyAttemptsError, Event.NetworkError, Event.TechnicalError),
            failures.map { it.getEvent() }
        )
    }
}
