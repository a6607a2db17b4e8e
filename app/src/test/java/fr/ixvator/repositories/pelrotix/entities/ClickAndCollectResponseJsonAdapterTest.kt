package fr.ixvator.repositories.pelrotix.entities

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ClickAndCollectResponseJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(ClickAndCollectResponse::class.java)

    @Test
    fun `the pickup point, code and instructions are read and written under their api names`() {
        val json = """{"pickup_point":{"address":"1 rue de Paris","opening_hours_description":"9h-18h"},""" +
            """"pickup_code":"A1B2","instructions":["Bring an id"]}"""

        val response = adapter.fromJson("""{"unknown":1,${json.drop(1)}""")

        assertEquals(
            ClickAndCollectResponse(
                ClickAndCollectPickupPointResponse("1 rue de Paris", "9h-18h"),
                "A1B2",
                listOf("Bring an id"),
            ),
            response,
        )
        assertEquals(json, adapter.toJson(response))
    }

    @Test
    fun `a missing pickup point or address is refused`() {
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"pickup_code":"A1B2"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"pickup_point":{"opening_hours_description":"9h"}}""") }
    }
}
