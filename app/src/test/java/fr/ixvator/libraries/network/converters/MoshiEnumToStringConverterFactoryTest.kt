package fr.ixvator.libraries.network.converters

import com.squareup.moshi.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class MoshiEnumToStringConverterFactoryTest {

    enum class Sort {
        @Json(name = "date_desc")
        NEWEST,
        CHEAPEST,
    }

    interface Api {
        @GET("search/{sort}")
        fun search(@Path("sort") path: Sort, @Query("sort") sort: Sort): Call<Unit>
    }

    private val api = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(MoshiEnumToStringConverterFactory)
        .build()
        .create(Api::class.java)

    @Test
    fun `an enum path or query uses its Json name or else its name`() {
        val url = api.search(Sort.NEWEST, Sort.CHEAPEST).request().url

        assertEquals("/search/date_desc", url.encodedPath)
        assertEquals("CHEAPEST", url.queryParameter("sort"))
    }
}
