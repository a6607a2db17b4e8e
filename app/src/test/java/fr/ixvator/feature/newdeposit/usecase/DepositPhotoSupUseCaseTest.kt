/*
 * Checks that the photo sup use case asks the ad options pricing repository for one ad's prices on
 * the deposit journey and picks the photo sup option out of the answer. The repository object
 * wraps the given options in a single-entry container and records each journey and ad list it
 * receives. The boolean passed to the use case selects which of the option's two amounts is
 * returned, and with which tax mode. A missing option or amount must make the Single fail.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.dalrotix.entities.Price
import fr.ixvator.dalrotix.entities.TaxMode
import fr.ixvator.repositories.adoptions.AdOptionsPricingRepository
import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney
import fr.ixvator.repositories.adoptions.entity.AdOptionDetails
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import fr.ixvator.repositories.adoptions.entity.AdOptionResponse
import fr.ixvator.repositories.adoptions.entity.AdOptionsMultiPricingContainerResponse
import fr.ixvator.repositories.adoptions.entity.RequestedAd
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class DepositPhotoSupUseCaseTest {

    /**
     * Appended in call order by every repository call, across all use cases built in one test.
     */
    private val requests = mutableListOf<Pair<AdOptionApiUserJourney, List<RequestedAd>>>()

    private fun repository(options: List<AdOptionResponse>) = object : AdOptionsPricingRepository {
        override fun getAdsOptionsPricing(userJourney: AdOptionApiUserJourney, vararg ads: RequestedAd) =
            Single.just(AdOptionsMultiPricingContainerResponse("p1", listOf(AdOptionDetails(null, "9", options))))
                .also { requests += userJourney to ads.toList() }
    }

    private val options = listOf(
        AdOptionResponse(AdOptionId.GALLERY, 100, 120),
        AdOptionResponse(AdOptionId.PHOTO_SUP, 400, 480),
    )

    @Test
    fun `photo sup is priced for the deposit journey, tax included for a part user and excluded otherwise`() {
        // With true, the third constructor value 480 comes back as TTC; with false, the second
        // value 400 comes back as HT. The GALLERY amounts never appear.
        assertEquals(Price(480, TaxMode.TTC), DepositPhotoSupUseCase(repository(options), true).getPhotoSupPricing(9).blockingGet())
        assertEquals(Price(400, TaxMode.HT), DepositPhotoSupUseCase(repository(options), false).getPhotoSupPricing(9).blockingGet())
        // Only the first call is checked: ad 9 on the deposit journey.
        assertEquals(AdOptionApiUserJourney.DEPOSIT to listOf(RequestedAd(9)), requests.first())
    }

    @Test
    fun `a missing photo sup option or amount fails`() {
        // Only the GALLERY option is left, so no photo sup option is found.
        DepositPhotoSupUseCase(repository(options.take(1)), true).getPhotoSupPricing(9).test()
            .assertError(IllegalArgumentException::class.java)
        // The photo sup option exists, but its third amount is null; with true that amount is the
        // one selected, so the call fails.
        DepositPhotoSupUseCase(repository(listOf(AdOptionResponse(AdOptionId.PHOTO_SUP, 400, null))), true)
            .getPhotoSupPricing(9).test()
            .assertError(IllegalArgumentException::class.java)
    }
}
