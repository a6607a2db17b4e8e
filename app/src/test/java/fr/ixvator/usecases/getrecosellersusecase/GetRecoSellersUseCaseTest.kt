/*
 * Checks GetRecoSellersUseCase against a repository that always succeeds with the given response:
 * each seller maps to a SellerRecoInfo, and a response without sellers gives an empty list.
 */
package fr.ixvator.usecases.getrecosellersusecase

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.recommendation.RecommendationRepository
import fr.ixvator.repositories.recommendation.entities.RecoSellersResponse
import fr.ixvator.repositories.recommendation.entities.RecoSellersResponse.Seller
import fr.ixvator.usecases.getrecosellersusecase.entities.SellerRecoInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetRecoSellersUseCaseTest {

    private fun useCase(response: RecoSellersResponse) = GetRecoSellersUseCase(object : RecommendationRepository {
        override suspend fun getRecoSellers(profileId: String): ResultOf<RecoSellersResponse, ApiCallFailure> =
            ResultOf.Success(response)
    })

    @Test
    fun `sellers keep four thumbnails and a missing rating counts as zero`() = runBlocking {
        // Six ads, one without a thumbnail, so five thumbnails exist and the limit of four
        // applies.
        val ads = listOf("a", null, "b", "c", "d", "e").map { Seller.AdsInfo(thumbnail = it) }
        val seller = Seller(id = "1", pseudo = "Jo", isPro = false, ratingCount = 3, adsTotal = 6, adsInfo = ads)

        // The null thumbnail is skipped and the first four left, a to d, are kept in order; the
        // missing rating becomes 0f, while ratingCount 3 and adsTotal 6 pass through.
        assertEquals(
            ResultOf.Success(listOf(SellerRecoInfo("1", "Jo", false, null, 0f, 3, listOf("a", "b", "c", "d"), 6))),
            useCase(RecoSellersResponse(sellers = listOf(seller)))("p")
        )
        // A default response has no sellers and maps to an empty list.
        assertEquals(ResultOf.Success(emptyList<SellerRecoInfo>()), useCase(RecoSellersResponse())("p"))
    }
}
