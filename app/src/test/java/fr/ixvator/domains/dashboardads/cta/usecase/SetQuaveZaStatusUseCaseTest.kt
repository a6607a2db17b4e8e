/*
 * Tests that SetQuaveZaStatusUseCase sends the option status along with the user id from its
 * Provider, and returns the repository's Success. When the provider yields null, it returns
 * UserIdNotFound and sends nothing. The fake repository records each user and option pair it
 * receives.
 */
package fr.ixvator.domains.dashboardads.cta.usecase

import fr.ixvator.domains.dashboardads.cta.model.QuaveZaError
import fr.ixvator.domains.dashboardads.cta.model.QuaveZaOption
import fr.ixvator.domains.dashboardads.cta.repository.QuaveZaRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SetQuaveZaStatusUseCaseTest {

    /**
     * Every user and option pair the repository received, in order.
     */
    private val sent = mutableListOf<Pair<String, QuaveZaOption>>()

    private val repository = object : QuaveZaRepository {
        override suspend fun setOptionStatus(userId: String, quaveZaOption: QuaveZaOption): ResultOf<Unit, QuaveZaError> =
            ResultOf.Success(Unit).also { sent += userId to quaveZaOption }
    }

    @Test
    fun `the option status is set for the logged-in user, without one nothing is sent`() = runBlocking {
        val option = QuaveZaOption(adId = "42", isSelected = true)
        // The trailing lambda serves as the Provider of the user id.
        assertEquals(ResultOf.Success(Unit), SetQuaveZaStatusUseCase(repository) { "user-1" }(option))
        assertEquals(listOf("user-1" to option), sent)

        // The injected provider hands a null user id when nobody is logged in.
        @Suppress("UNCHECKED_CAST")
        val noUser = Provider<String?> { null } as Provider<String>
        // Without a user, the use case fails with UserIdNotFound.
        assertEquals(ResultOf.Failure(QuaveZaError.UserIdNotFound), SetQuaveZaStatusUseCase(repository, noUser)(option))
        // Still one entry, so the repository was not called without a user.
        assertEquals(1, sent.size)
    }
}
