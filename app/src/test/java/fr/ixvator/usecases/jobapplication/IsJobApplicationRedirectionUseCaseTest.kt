/*
 * Pins which ads the job application redirection use case accepts: the base ad, with category "33"
 * and an OFFER type, should give true.
 */
package fr.ixvator.usecases.jobapplication

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.core.references.OldAdType
import org.junit.Assert.assertEquals
import org.junit.Test

class IsJobApplicationRedirectionUseCaseTest {

    @Test
    fun `only job offers redirect to the application`() {
        val useCase = IsJobApplicationRedirectionUseCase()
        val jobOffer = Ad(category = Category("33"), adType = OldAdType.OFFER)

        assertEquals(true, useCase(jobOffer))
        // Each copy changes a single property, so each false isolates one condition: an
        // APPLICATION type, category "34", or a null category.
        assertEquals(false, useCase(jobOffer.copy(adType = OldAdType.APPLICATION)))
        assertEquals(false, useCase(jobOffer.copy(category = Category("34"))))
        assertEquals(false, useCase(jobOffer.copy(category = null)))
    }
}
