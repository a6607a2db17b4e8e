package fr.ixvator.repositories.adoptions.modification

import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney
import fr.ixvator.repositories.adoptions.modification.entity.AdOptionsModificationContainer
import fr.ixvator.repositories.adoptions.modification.entity.AdOptionsModificationResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AdOptionsSubmitRepositoryImplTest {

    @Test
    fun `the modification is submitted under the journey's api value`() {
        var sent: Pair<String, AdOptionsModificationContainer>? = null
        val api = object : AdOptionsSubmitApi {
            override fun updateAdsOptions(userJourney: String, requestedModification: AdOptionsModificationContainer) =
                Single.just(AdOptionsModificationResponse("order-7")).also { sent = userJourney to requestedModification }
        }
        val modification = AdOptionsModificationContainer("p1", emptyArray())

        val response = AdOptionsSubmitRepositoryImpl(api).updateAdsOptions(AdOptionApiUserJourney.PROLONG, modification).blockingGet()

        assertEquals("order-7", response.orderId)
        assertEquals("prolong", sent?.first)
        assertSame(modification, sent?.second)
    }
}
