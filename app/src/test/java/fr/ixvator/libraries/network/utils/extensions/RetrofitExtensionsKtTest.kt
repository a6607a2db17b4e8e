/*
 * Checks that replaceGsonConverter leaves a Retrofit with exactly one Gson converter factory,
 * built on the Gson passed in, while the other converter factories stay.
 */
package fr.ixvator.libraries.network.utils.extensions

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitExtensionsKtTest {

    private class Named(val name: String?)

    @Test
    fun `the gson converter is swapped for one on the given gson while other factories stay`() {
        val other = object : Converter.Factory() {}
        val retrofit = Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(other)
            .build()

        val replaced = retrofit.replaceGsonConverter(
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
        )

        val factories = replaced.converterFactories()
        assertEquals(1, factories.count { it is GsonConverterFactory })
        /**
         * The new Gson factory sits right after other, though the old one came before it, so the
         * replacement is placed after the factories that stay.
         */
        assertSame(other, factories[factories.indexOfFirst { it is GsonConverterFactory } - 1])
        val body = """{"Name":"upper"}""".toResponseBody()
        /**
         * The upper camel case policy maps the JSON key Name to the field name, which only the
         * given Gson would do.
         */
        assertEquals("upper", replaced.responseBodyConverter<Named>(Named::class.java, emptyArray()).convert(body)!!.name)
    }
}
