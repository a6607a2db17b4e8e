package app.report

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonAttributesWriterTest {

    private val attributes = mapOf("brand" to JsonPrimitive("Renault"), "shipping" to JsonPrimitive("old"))

    @Test
    fun `vehicle pricing extras and report extras go under their own keys, after the attributes`() {
        val pricing = buildJsonObject { JsonAttributesWriter(attributes, JsonPrimitive("42"), null, 0)(this) }
        assertEquals(
            mapOf("brand" to JsonPrimitive("Renault"), "shipping" to JsonPrimitive("old"), "argus_object_id" to JsonPrimitive("42")),
            pricing,
        )

        val report = buildJsonObject { JsonAttributesWriter(attributes, JsonPrimitive(true), JsonPrimitive("new"), 1)(this) }
        assertEquals(
            mapOf("brand" to JsonPrimitive("Renault"), "shipping" to JsonPrimitive("new"), "vehicle_history_report" to JsonPrimitive(true)),
            report,
        )
    }
}
