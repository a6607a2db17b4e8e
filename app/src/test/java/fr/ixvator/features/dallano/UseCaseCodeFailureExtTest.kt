/*
 * Checks toEvent on validation and sending failures. An invalid code yields no event, a not-found
 * code is reported as a technical error, and too many attempts as a rate-limiting error.
 */
package fr.ixvator.features.dallano

import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.repositories.dallano.failure.SendCodeFailure
import fr.ixvator.repositories.dallano.failure.ValidateCodeFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseCodeFailureExtTest {

    @Test
    fun `an invalid code emits no event, not-found counts as technical and too many attempts as rate limiting`() {
        assertEquals(ValidateCodeState.Event.None, ValidateCodeFailure.InvalidCode.toEvent())
        assertEquals(ValidateCodeState.Event.TechnicalError, ValidateCodeFailure.NotFound.toEvent())
        assertEquals(ValidateCodeState.Event.RateLimitingError, SendCodeFailure.TooManyAttempts.toEvent())
    }
}
