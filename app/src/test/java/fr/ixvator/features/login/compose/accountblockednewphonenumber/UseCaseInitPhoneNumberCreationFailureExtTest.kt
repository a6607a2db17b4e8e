/*
 * Covers two mapping styles for the same failures. The getError and getEvent functions produce
 * AccountBlockedNewPhoneNumberState values, while the error and event extension properties,
 * imported from the provide-number package, produce AccountBlockedProvidePhoneNumberState values.
 */
package fr.ixvator.features.login.compose.accountblockednewphonenumber

import fr.ixvator.features.login.compose.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState
import fr.ixvator.features.login.compose.accountblockedprovidephonenumber.error
import fr.ixvator.features.login.compose.accountblockedprovidephonenumber.event
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseInitPhoneNumberCreationFailureExtTest {

    @Test
    fun `a conflict is an inline error with no event, rate limiting an event with no inline error`() {
        // For the new-number state, Conflict gives an inline error only and RateLimiting gives an
        // event only.
        assertEquals(AccountBlockedNewPhoneNumberState.Error.Conflict, InitPhoneNumberCreationFailure.Conflict.getError())
        assertEquals(AccountBlockedNewPhoneNumberState.Event.None, InitPhoneNumberCreationFailure.Conflict.getEvent())
        assertEquals(AccountBlockedNewPhoneNumberState.Error.None, InitPhoneNumberCreationFailure.RateLimiting.getError())
        assertEquals(AccountBlockedNewPhoneNumberState.Event.TooManyAttemptsError, InitPhoneNumberCreationFailure.RateLimiting.getEvent())

        // For the provide-number state, properties are read instead of functions called. Network
        // and Forbidden lead to different events, NetworkError and TechnicalError.
        assertEquals(AccountBlockedProvidePhoneNumberState.Error.UnprocessableEntity, InitPhoneNumberCreationFailure.UnprocessableEntity.error)
        assertEquals(AccountBlockedProvidePhoneNumberState.Event.NetworkError, InitPhoneNumberCreationFailure.Network.event)
        assertEquals(AccountBlockedProvidePhoneNumberState.Event.TechnicalError, InitPhoneNumberCreationFailure.Forbidden.event)
    }
}
