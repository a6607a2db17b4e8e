/*
 * Checks the mapping from InitEmailFailure to InitFailure, one case at a time. Three cases are
 * renamed on the way: Unprocessable becomes BadEmailFormat, Conflict becomes EmailAlreadyExists
 * and RateLimiting becomes TooManyRequest. Forbidden, Network and Technical keep their names.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v2

import fr.ixvator.usecases.credentials.entities.initemail.InitEmailFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class InitEmailFailureMappersTest {

    @Test
    fun `a refused email says why the account cannot be created`() {
        // Both lists are matched by position, so a new case has to be added at the same index in
        // each list.
        assertEquals(
            listOf(
                InitFailure.BadEmailFormat, InitFailure.EmailAlreadyExists, InitFailure.TooManyRequest,
                InitFailure.Forbidden, InitFailure.Network, InitFailure.Technical
            ),
            listOf(
                InitEmailFailure.Unprocessable, InitEmailFailure.Conflict, InitEmailFailure.RateLimiting,
                InitEmailFailure.Forbidden, InitEmailFailure.Network, InitEmailFailure.Technical
            ).map { it.toInitFailure() }
        )
    }
}
