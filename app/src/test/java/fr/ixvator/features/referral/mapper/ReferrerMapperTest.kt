/*
 * Checks the ReferrerPageContent to ReferrerPage mapping. An Eligible page needs its eligible
 * content, and the code in it becomes a referral link under a fixed path. Other types map without
 * eligible content.
 */
package fr.ixvator.features.referral.mapper

import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.usecases.referralusecase.models.ReferrerPageContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReferrerMapperTest {

    private fun content(type: ReferrerPageContent.ResponseType, eligible: ReferrerPageContent.EligibleContent?) =
        ReferrerPageContent(
            type = type, appInformation = "app", title = null, subtitle = null, textInfos = null,
            listInfos = emptyList(), tracking = ReferrerPageContent.Tracking("path", "step"), button = null,
            eligibleContent = eligible, nonEligibleContent = null,
        )

    @Test
    fun `an eligible page prefixes the referral link and requires its content`() {
        val page = content(ReferrerPageContent.ResponseType.Eligible, ReferrerPageContent.EligibleContent("t", "ABC")).toUIModel()
        // The second field of EligibleContent, "ABC", is appended to /parrainage/invitation/ to
        // form the link.
        assertEquals("/parrainage/invitation/ABC", page.eligibleContent?.referralLink)
        assertNull(page.nonEligibleContent)

        // An Eligible page with null eligible content throws IllegalArgumentException, which
        // runCatching captures so its class can be checked.
        val missing = runCatching { content(ReferrerPageContent.ResponseType.Eligible, null).toUIModel() }
        assertEquals(IllegalArgumentException::class.java, missing.exceptionOrNull()?.javaClass)
        assertEquals(ReferrerPage.ResponseType.ServiceClosed, content(ReferrerPageContent.ResponseType.ServiceClosed, null).toUIModel().type)
    }
}
