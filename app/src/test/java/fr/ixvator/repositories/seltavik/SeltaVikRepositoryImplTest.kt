/*
 * Decodes a landlord's prospective-tenant JSON with kotlinx.serialization. An unknown feature or
 * KYC status decodes as UNKNOWN instead of failing. The decoded response then goes through a proxy
 * service into GetLandlordNorraVioUseCase, which must map the count, the price and the tenants,
 * and a response without its count must give a Failure. A third test drives
 * GetNorraVioStatisticsUseCase: one ad's statistics map to the use-case model, an IOException maps
 * to Network, a 401 to UnauthorizedUser, and a missing count to Unknown.
 */
package fr.ixvator.repositories.seltavik

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.seltavik.entities.norravio.EnabledFeature
import fr.ixvator.repositories.seltavik.entities.norravio.KycStatus
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioResponse
import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse
import fr.ixvator.usecases.seltavik.GetLandlordNorraVioUseCase
import fr.ixvator.usecases.seltavik.GetNorraVioStatisticsUseCase
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioError
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioRequest
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatisticsError
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SeltaVikRepositoryImplTest {

    /**
     * One prospective tenant; of its two features, "checked_income" is known and "video_call" is
     * expected to decode as UNKNOWN.
     */
    private val tenant = """{"prospective_tenant_user_id":"u1","prospective_tenant_user_pseudo":"Kim",
        "application_date":"2024-05-02T10:00:00+02:00","conversation_id":"c1","has_shared_rental_profile":true,
        "is_favorite":false,"has_shared_document":true,"enabled_features":["checked_income","video_call"]}"""

    /**
     * The count text is spliced in just before "landlord_information", so it must end with a
     * comma; passing an empty string leaves the field out entirely.
     */
    private fun body(count: String) = """{"ad_info":{"list_id":42,"category_id":"10","subject":"T2","price":750,"url":"u"},
        "prospective_tenants":[$tenant],$count"landlord_information":{"kyc_status":"frozen"}}"""

    private fun prospects(response: LandlordNorraVioResponse) = runBlocking {
        // Any service method called on this proxy returns the same decoded response.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SeltaVikApiService::class.java)) { _, _, _ -> response }
        GetLandlordNorraVioUseCase(SeltaVikRepositoryImpl(api as SeltaVikApiService))(LandlordNorraVioRequest(listId = 42))
    }

    @Test
    fun `unknown features and statuses decode as UNKNOWN and the tenants reach the use case`() {
        // The count given here, 3, is expected to reach the model as norraVioCount.
        val response = Json.decodeFromString<LandlordNorraVioResponse>(body("\"prospective_tenants_count\":3,"))
        assertEquals(listOf(EnabledFeature.CHECKED_INCOME, EnabledFeature.UNKNOWN), response.norraVio!!.single().enabledFeatures)
        // "frozen" is not a known KYC status, so it falls back to UNKNOWN.
        assertEquals(KycStatus.UNKNOWN, response.landlordInfo!!.kycStatus)

        val prospects = (prospects(response) as ResultOf.Success<LandlordNorraVio>).value
        assertEquals(3, prospects.norraVioCount)
        // The JSON price 750 reaches the model as Price(75000), that is, 750 times 100.
        assertEquals(Price(75000), prospects.adInfo.price)
        assertEquals("Kim", prospects.norraVio.single().prospectiveTenantPseudo)
    }

    @Test
    fun `a response without its count is a failure, not a partial model`() {
        // Without prospective_tenants_count the decoding still succeeds, but the use case must
        // return a failure instead of a model with a missing count.
        val failure = prospects(Json.decodeFromString<LandlordNorraVioResponse>(body("")))
        assertTrue((failure as ResultOf.Failure).value is LandlordNorraVioError.Unknown)
    }

    @Test
    fun `the landlord's statistics are read per ad, and a failed or incomplete answer is an error`() {
        // Builds a service that answers only the statistics call and runs the use case with no
        // arguments.
        fun statistics(answer: () -> NorraVioStatisticsResponse) = runBlocking {
            // Any call other than the statistics one throws, so the test fails if the repository
            // makes a different request.
            val otherCalls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SeltaVikApiService::class.java)) { _, _, _ ->
                error("not a statistics call")
            } as SeltaVikApiService
            // Delegation keeps the throwing proxy for every method except the statistics call,
            // which runs the given lambda.
            val api = object : SeltaVikApiService by otherCalls {
                override suspend fun getNorraVioStatistics() = answer()
            }
            GetNorraVioStatisticsUseCase(SeltaVikRepositoryImpl(api))()
        }
        // Ad 42 has five applications: two of them favorites and one unread.
        val ad = NorraVioStatisticsResponse.AdNorraVio(listId = 42L, totalApplicationCount = 5, favoriteApplicationCount = 2, unreadApplicationCount = 1)

        // The Long list id 42 must reach the use-case model as the string "42", with the three
        // counts kept in order.
        assertEquals(
            ResultOf.Success(NorraVioStatistics(listOf(NorraVioStatistics.AdNorraVio("42", 5, 2, 1)))),
            statistics { NorraVioStatisticsResponse(listOf(ad)) },
        )
        assertEquals(ResultOf.Failure(NorraVioStatisticsError.Network), statistics { throw IOException("offline") })
        assertEquals(
            ResultOf.Failure(NorraVioStatisticsError.UnauthorizedUser),
            statistics { throw HttpException(Response.error<Any>(401, "".toResponseBody())) },
        )
        // A single null count makes the whole answer a failure, not a partial result.
        val incomplete = statistics { NorraVioStatisticsResponse(listOf(ad.copy(unreadApplicationCount = null))) }
        assertTrue((incomplete as ResultOf.Failure).value is NorraVioStatisticsError.Unknown)
    }
}
