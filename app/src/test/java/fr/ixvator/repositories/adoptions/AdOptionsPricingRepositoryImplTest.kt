package fr.ixvator.repositories.adoptions

import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney
import fr.ixvator.repositories.adoptions.entity.AdOptionsMultiPricingContainerResponse
import fr.ixvator.repositories.adoptions.entity.RequestedAd
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class AdOptionsPricingRepositoryImplTest {

    @Test
    fun `pricing is asked under the journey's api value for every requested ad in order`() {
        val calls = mutableListOf<Pair<String, List<RequestedAd>>>()
        val api = object : AdOptionsPricingApiService {
            override fun getAdsOptionsPricing(userJourney: String, requestedAd: List<RequestedAd>) =
                Single.just(AdOptionsMultiPricingContainerResponse("p1", emptyList())).also { calls += userJourney to requestedAd }
        }

        val response = AdOptionsPricingRepositoryImpl(api)
            .getAdsOptionsPricing(AdOptionApiUserJourney.AD_ACTION, RequestedAd(8, 1), RequestedAd(9))
            .blockingGet()

        assertEquals("p1", response.pricingId)
        assertEquals(listOf("ad_action" to listOf(RequestedAd(8, 1), RequestedAd(9))), calls)
    }
}
