/*
 * Checks that the factory makes Retrofit write an enum @Query value from its kotlinx @SerialName
 * when it has one, and from its constant name otherwise.
 */
package fr.ixvator.libraries.network.converters

import kotlinx.serialization.SerialName
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class KotlinSerializationEnumToStringConverterFactoryTest {

    enum class Sort {
        @SerialName("date_desc")
        NEWEST,
        CHEAPEST,
    }

    interface Api {
        @GET("search")
        fun search(@Query("sort") sort: Sort): Call<Unit>
    }

    /**
     * The instance never talks to the network; it only turns the Sort argument into a query string
     * through the factory under test.
     */
    private val api = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(KotlinSerializationEnumToStringConverterFactory)
        .build()
        .create(Api::class.java)

    @Test
    fun `an enum query uses its serial name or else its name`() {
        assertEquals("date_desc", api.search(Sort.NEWEST).request().url.queryParameter("sort"))
        assertEquals("CHEAPEST", api.search(Sort.CHEAPEST).request().url.queryParameter("sort"))
    }
}
