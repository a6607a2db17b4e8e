/*
 * Tests ReferralUseCase against a fake repository. getRefereePage passes the referrer code to the
 * repository and maps a successful entity into RefereePageContent. If that entity cannot be
 * mapped, here because it has no tracking, the result becomes RefereePageError.Technical. A
 * repository failure such as CodeMissing is returned unchanged, and so is the Network failure from
 * getReferrerPage.
 */
package fr.ixvator.usecases.referralusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.referral.ReferralRepository
import fr.ixvator.repositories.referral.entities.RefereePageEntity
import fr.ixvator.repositories.referral.entities.RefereePageError
import fr.ixvator.repositories.referral.entities.RefereePageResponse
import fr.ixvator.repositories.referral.entities.ReferrerPageError
import fr.ixvator.repositories.referral.entities.ReferrerPageResponse
import fr.ixvator.usecases.referralusecase.models.RefereePageContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ReferralUseCaseTest {

    /**
     * Returns a fixed referee result and remembers the last code it was asked for. The referrer
     * page fails with Network in every case.
     */
    private class FakeReferralRepository(
        private val refereePage: ResultOf<RefereePageResponse, RefereePageError>,
    ) : ReferralRepository {
        var askedCode: String? = null
        override suspend fun getReferrerPage(): ResultOf<ReferrerPageResponse, ReferrerPageError> =
            ResultOf.Failure(ReferrerPageError.Network)

        override suspend fun getRefereePage(referrerCode: String): ResultOf<RefereePageResponse, RefereePageError> {
            askedCode = referrerCode
            return refereePage
        }
    }

    /**
     * Builds a NEW_ACCOUNT page in which only the tracking varies. Fields left out show up as null
     * text, an empty list and no button in the mapped content.
     */
    private fun page(tracking: RefereePageEntity.Tracking?) = RefereePageResponse(
        RefereePageEntity(
            responseType = "NEW_ACCOUNT",
            appInformation = "info",
            title = "title",
            tracking = tracking,
        )
    )

    @Test
    fun `the referee page is fetched for the code and its content mapped`() = runBlocking {
        val repository = FakeReferralRepository(ResultOf.Success(page(RefereePageEntity.Tracking("path", "step"))))

        val result = ReferralUseCase(repository).getRefereePage("CODE42")

        // The recorded code proves that the use case forwards the caller's code to the repository.
        assertEquals("CODE42", repository.askedCode)
        assertEquals(
            ResultOf.Success(
                RefereePageContent(
                    type = RefereePageContent.ResponseType.NewAccount,
                    appInformation = "info",
                    title = "title",
                    textInfos = null,
                    listInfos = emptyList(),
                    tracking = RefereePageContent.Tracking("path", "step"),
                    button = null,
                )
            ),
            result,
        )
    }

    @Test
    fun `content that fails to map becomes Technical while repository failures pass unchanged`() = runBlocking {
        val unmappable = FakeReferralRepository(ResultOf.Success(page(tracking = null)))
        // A null tracking makes the mapping fail, and the use case turns that failure into
        // Technical instead of letting it escape.
        assertEquals(ResultOf.Failure(RefereePageError.Technical), ReferralUseCase(unmappable).getRefereePage("C"))

        val failing = FakeReferralRepository(ResultOf.Failure(RefereePageError.CodeMissing))
        // CodeMissing comes back as is, so only mapping failures are rewritten to Technical.
        assertEquals(ResultOf.Failure(RefereePageError.CodeMissing), ReferralUseCase(failing).getRefereePage("C"))
        assertEquals(ResultOf.Failure(ReferrerPageError.Network), ReferralUseCase(failing).getReferrerPage())
    }
}
