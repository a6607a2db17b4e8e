/*
 * Runs the seller-fee repository against a fake API that always returns both a base and a special
 * rate, with only the applicable rate type changing between fakes. The repository passes the
 * category and price to the API and returns, as a success, the rate whose type the response names.
 * The capitalised type BASE is not recognised and becomes a failure that names the category.
 */
package fr.ixvator.libraries.p2psellerfees

import fr.ixvator.core.Price
import fr.ixvator.libraries.p2psellerfees.entities.SellerFeeRate
import fr.ixvator.libraries.p2psellerfees.exception.GetSellerFeeException
import fr.ixvator.libraries.p2psellerfees.responses.FeeRateResponse
import fr.ixvator.libraries.p2psellerfees.responses.FeeRatesByTypeResponse
import fr.ixvator.libraries.p2psellerfees.responses.SellerFeesFromCategoryResponse
import fr.ixvator.libraries.p2psellerfees.responses.SellerFeesFromCategoryResponseMapper
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class P2PSellerFeesRepositoryImplTest {

    private class FakeApiService(private val rateType: String) : ApiService {
        /**
         * Each request's category id and price in cents, in call order, so a test can see what
         * reached the API.
         */
        val calls = mutableListOf<Pair<Long, Long>>()
        override suspend fun getSellerFeesFromCategory(categoryId: Long, priceInCents: Long): SellerFeesFromCategoryResponse {
            calls += categoryId to priceInCents
            // Base is 150 at 0.05 and special is 90 at 0.03, so the result shows which one was
            // picked.
            return SellerFeesFromCategoryResponse(
                rateType,
                FeeRatesByTypeResponse(base = FeeRateResponse(150, 0.05), special = FeeRateResponse(90, 0.03)),
            )
        }
    }

    /**
     * A fresh repository for each call, using the real response mapper.
     */
    private fun repository(api: ApiService) = P2PSellerFeesRepositoryImpl(api, SellerFeesFromCategoryResponseMapper())

    @Test
    fun `the applicable rate type picks the base or the special fees`() = runBlocking {
        val api = FakeApiService("base")

        assertEquals(ResultOf.Success(SellerFeeRate.Base(Price(150), 0.05)), repository(api).getSellerFeesFromCategory(10, 3000))
        // The Int arguments 10 and 3000 reach the API once, as Long values.
        assertEquals(listOf(10L to 3000L), api.calls)
        assertEquals(
            ResultOf.Success(SellerFeeRate.Special(Price(90), 0.03)),
            repository(FakeApiService("special")).getSellerFeesFromCategory(10, 3000),
        )
    }

    @Test
    fun `an unknown rate type is reported as no rate for the category`() = runBlocking {
        // Type matching is case-sensitive: BASE fails where base succeeds.
        assertEquals(
            ResultOf.Failure(GetSellerFeeException.NoRateFoundForCategory(10)),
            repository(FakeApiService("BASE")).getSellerFeesFromCategory(10, 3000),
        )
    }
}
