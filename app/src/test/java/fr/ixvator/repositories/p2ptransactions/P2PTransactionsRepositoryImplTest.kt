/*
 * Checks that the P2P transactions repository reaches sales and purchases through separate paged
 * endpoints. It uses a real Retrofit with Gson and RxJava 2 adapters over an OkHttp client whose
 * interceptor answers every call itself. The interceptor records each request's path plus query,
 * so the test can assert both the parsed list sizes and the exact URLs in call order.
 */
package fr.ixvator.repositories.p2ptransactions

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class P2PTransactionsRepositoryImplTest {

    /**
     * JUnit builds a fresh test instance per test, so this log starts empty for each one and lists
     * URLs in request order.
     */
    private val requested = mutableListOf<String>()

    private val retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                requested += chain.request().url.encodedPath + (chain.request().url.encodedQuery?.let { "?$it" } ?: "")
                // The interceptor never calls proceed: every request gets a 200 whose body holds
                // two empty objects, so both calls below parse to two transactions.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"list":[{},{}]}""".toResponseBody("application/json".toMediaType())).build()
            }.build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @Test
    fun `sales and purchases are paged through their own endpoints and read back as lists`() {
        val repository = P2PTransactionsRepositoryImpl(retrofit)

        assertEquals(2, repository.getSales(20, 10).blockingGet().transactions?.size)
        assertEquals(2, repository.getPurchases(0, 5).blockingGet().transactions?.size)

        assertEquals(
            listOf("/api/deal/v1/aggr/ad/sales/me?offset=20&limit=10", "/api/deal/v1/aggr/ad/purchases/me?offset=0&limit=5"),
            requested,
        )
    }
}
