/*
 * Checks that the factory makes Retrofit write an enum @Query value from its @SerializedName when
 * it has one, and from its constant name otherwise.
 */
package fr.ixvator.libraries.network.converters

import com.google.gson.annotations.SerializedName
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class GsonEnumToStringConverterFactoryTest {

    enum class Sort {
        @SerializedName("date_desc")
        NEWEST,
        CHEAPEST,
    }

    interface Api {
        @GET("search")
        fun search(@Query("sort") sort: Sort): Call<Unit>
    }

    private val api = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonEnumToStringConverterFactory)
        .build()
        .create(Api::class.java)

    @Test
    fun `an enum query uses its serialized name or else its name`() {
        // request() builds the OkHttp request without sending it, so the query string can be read
        // straight off its URL.
        assertEquals("date_desc", api.search(Sort.NEWEST).request().url.queryParameter("sort"))
        assertEquals("CHEAPEST", api.search(Sort.CHEAPEST).request().url.queryParameter("sort"))
    }
}
