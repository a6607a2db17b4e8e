/*
 * Checks that the expiration use case keeps its last signal, so a collector that starts reading
 * only after the call still receives ExpireContent.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test

class ExpireActiveContentUseCaseImplTest {

    @Test
    fun `a collector that subscribes after the signal still receives it`() = runBlocking {
        val useCase = ExpireActiveContentUseCaseImpl()

        useCase()

        assertSame(ExpireContent, useCase.expireContent.first())
    }
}
