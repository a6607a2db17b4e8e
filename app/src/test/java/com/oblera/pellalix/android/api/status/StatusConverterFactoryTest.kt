package com.oblera.pellalix.android.api.status

import com.google.gson.JsonParser
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit

class StatusConverterFactoryTest {

    @Suppress("UNCHECKED_CAST")
    private fun body(payload: EventStatusPayload): RequestBody {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(StatusConverterFactory.create()).build()
        val converter = retrofit.requestBodyConverter<EventStatusPayload>(EventStatusPayload::class.java, arrayOf(), arrayOf())
        return (converter as Converter<EventStatusPayload, RequestBody>).convert(payload)!!
    }

    private fun RequestBody.text() = Buffer().also { writeTo(it) }.readUtf8()

    @Test
    fun `a status event is sent as a json body with its site and lower-case status`() {
        val body = body(EventStatusPayload("ixvator", EventStatusPayload.Status.READ))

        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        assertEquals("""{"site":"ixvator","status":"read"}""", body.text())
    }

    @Test
    fun `quotes, backslashes and control characters in the site name stay inside the json string`() {
        val site = "Le \"bon\" \\ site\n\t"

        val json = JsonParser.parseString(body(EventStatusPayload(site, EventStatusPayload.Status.RECEIVED)).text()).asJsonObject

        assertEquals(site, json["site"].asString)
        assertEquals("received", json["status"].asString)
    }
}
