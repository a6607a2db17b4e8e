/*
 * Tests referrer page mapping in two ways: directly through toReferrerPageContent and
 * toTypeContent, and through ReferralUseCase.getReferrerPage with a repository that returns a
 * given entity. An ELIGIBLE page keeps its eligible content with the link. A NON_ELIGIBLE page
 * keeps its list, its button and its non-eligible content. Type matching is case-sensitive, and
 * unknown values become ServiceClosed. When the page lacks a required part, the use case returns
 * ReferrerPageError.Technical instead of throwing.
 */
package fr.ixvator.usecases.referralusecase.mapper

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.referral.ReferralRepository
import fr.ixvator.repositories.referral.entities.RefereePageError
import fr.ixvator.repositories.referral.entities.RefereePageResponse
import fr.ixvator.repositories.referral.entities.ReferralButtonEntity
import fr.ixvator.repositories.referral.entities.ReferrerPageEntity
import fr.ixvator.repositories.referral.entities.ReferrerPageError
import fr.ixvator.repositories.referral.entities.ReferrerPageResponse
import fr.ixvator.usecases.referralusecase.ReferralUseCase
import fr.ixvator.usecases.referralusecase.models.ButtonContent
import fr.ixvator.usecases.referralusecase.models.ReferralButtonContentType
import fr.ixvator.usecases.referralusecase.models.ReferrerPageContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ReferrerContentMapperTest {

    /**
     * Wraps one entity so the use case runs its mapping on it. getRefereePage throws, so these
     * tests fail if that path is ever reached.
     */
    private fun useCase(page: ReferrerPageEntity) = ReferralUseCase(object : ReferralRepository {
        override suspend fun getReferrerPage(): ResultOf<ReferrerPageResponse, ReferrerPageError> =
            ResultOf.Success(ReferrerPageResponse(page))
        override suspend fun getRefereePage(referrerCode: String): ResultOf<RefereePageResponse, RefereePageError> =
            throw UnsupportedOperationException()
    })

    /**
     * Has both path and step name, so tracking is complete in every case except where it is
     * replaced by null.
     */
    private val tracking = ReferrerPageEntity.Tracking(path = "referral", stepName = "sponsor")

    @Test
    fun `an eligible referrer gets the page with the link to share, a missing list is empty`() = runBlocking {
        // Leaves out subtitle, text, list, button and non-eligible content to show that each maps
        // to null, or to an empty list for the list.
        val page = ReferrerPageEntity(
            responseType = "ELIGIBLE",
            appInformation = "Parrainez vos amis",
            title = "Parrainage",
            tracking = tracking,
            eligibleContent = ReferrerPageEntity.EligibleContent("Partagez", "https://ref/abc"),
        )

        assertEquals(
            ResultOf.Success(
                ReferrerPageContent(
                    type = ReferrerPageContent.ResponseType.Eligible,
                    appInformation = "Parrainez vos amis",
                    title = "Parrainage",
                    subtitle = null,
                    textInfos = null,
                    listInfos = emptyList(),
                    tracking = ReferrerPageContent.Tracking("referral", "sponsor"),
                    button = null,
                    eligibleContent = ReferrerPageContent.EligibleContent("Partagez", "https://ref/abc"),
                    nonEligibleContent = null,
                )
            ),
            useCase(page).getReferrerPage(),
        )
        // Positional arguments here are the response type and the app information; the mapper is
        // called directly, without the use case.
        val nonEligible = ReferrerPageEntity("NON_ELIGIBLE", "app", listInfos = listOf("a"), tracking = tracking,
            button = ReferralButtonEntity("CLOSE", "Fermer"),
            nonEligibleContent = ReferrerPageEntity.NonEligibleContent("Pas encore", "Revenez")).toReferrerPageContent()
        assertEquals(
            listOf(listOf("a"), ButtonContent(ReferralButtonContentType.Close, "Fermer"), ReferrerPageContent.NonEligibleContent("Pas encore", "Revenez")),
            listOf(nonEligible.listInfos, nonEligible.button, nonEligible.nonEligibleContent),
        )
        assertEquals(ReferrerPageContent.ResponseType.NonEligible, toTypeContent("NON_ELIGIBLE"))
        // Lowercase "eligible" does not match ELIGIBLE and falls back to ServiceClosed.
        assertEquals(ReferrerPageContent.ResponseType.ServiceClosed, toTypeContent("eligible"))
    }

    @Test
    fun `a page missing its link, its text or its tracking is a technical failure`() = runBlocking {
        listOf(
            ReferrerPageEntity("ELIGIBLE", "info", tracking = tracking, eligibleContent = ReferrerPageEntity.EligibleContent("Partagez")),
            ReferrerPageEntity("NON_ELIGIBLE", "info", tracking = tracking, nonEligibleContent = ReferrerPageEntity.NonEligibleContent("title")),
            ReferrerPageEntity("SERVICE_CLOSED", "info", tracking = null),
        ).forEach { assertEquals(ResultOf.Failure(ReferrerPageError.Technical), useCase(it).getReferrerPage()) }
    }
}
