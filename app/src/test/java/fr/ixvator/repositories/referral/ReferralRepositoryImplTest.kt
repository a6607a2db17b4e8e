/*
 * Tests how getReferrerPage reports its outcome. An IOException from the service comes back as a
 * Network failure, and a CancellationException escapes instead of being reported. On success the
 * entity is wrapped in ReferrerPageResponse inside ResultOf.Success.
 */
package fr.ixvator.repositories.referral

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.referral.entities.RefereePageEntity
import fr.ixvator.repositories.referral.entities.ReferrerPageEntity
import fr.ixvator.repositories.referral.entities.ReferrerPageError
import fr.ixvator.repositories.referral.entities.ReferrerPageResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ReferralRepositoryImplTest {

    /**
     * Both service calls throw the same error, so whichever one the repository uses raises the
     * failure under test.
     */
    private fun failingWith(error: Throwable) = ReferralRepositoryImpl(object : ReferralApiService {
        override suspend fun getReferrerPage(): ReferrerPageEntity = throw error
        override suspend fun getRefereePage(referrerCode: String): RefereePageEntity = throw error
    })

    @Test
    fun `a network failure comes back as a Network error`() {
        val result = runBlocking { failingWith(IOException("offline")).getReferrerPage() }
        assertEquals(ResultOf.Failure(ReferrerPageError.Network), result)
    }

    /**
     * On the JVM, the CancellationException of kotlinx.coroutines is this java.util.concurrent
     * class, so the expected type matches what coroutines throw.
     */
    @Test(expected = CancellationException::class)
    fun `cancellation is thrown again, not reported`() {
        // If the repository caught this exception and returned a Failure, nothing would be thrown
        // and the test would fail.
        runBlocking { failingWith(CancellationException("stop")).getReferrerPage() }
    }

    @Test
    fun `the referrer page is fetched and wrapped as a response`() {
        val page = ReferrerPageEntity(title = "Invite your friends", listInfos = listOf("10 euros each"))
        val repository = ReferralRepositoryImpl(object : ReferralApiService {
            override suspend fun getReferrerPage(): ReferrerPageEntity = page
            override suspend fun getRefereePage(referrerCode: String): RefereePageEntity = error("not used")
        })

        assertEquals(ResultOf.Success(ReferrerPageResponse(page)), runBlocking { repository.getReferrerPage() })
    }
}
