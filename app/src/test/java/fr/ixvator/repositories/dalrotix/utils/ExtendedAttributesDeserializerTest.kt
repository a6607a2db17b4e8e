/*
 * Checks a Gson deserializer for an ad's extended attributes. It reads a shipping object, a
 * vehicle-history report and an index-calculation file. Every other field holding a list of
 * strings is collected into stringListFields, and fields of other kinds are skipped. A sub-object
 * that is not an object is dropped, and when nothing usable remains the whole result is null.
 */
package fr.ixvator.repositories.dalrotix.utils

import com.google.gson.Gson
import fr.ixvator.repositories.dalrotix.entities.OldPublishedClassifiedResponse.ExtendedAttributes
import fr.ixvator.repositories.dalrotix.entities.OldPublishedClassifiedResponse.GalnoRexCalculationFile
import fr.ixvator.repositories.dalrotix.entities.OldPublishedClassifiedResponse.Shipping
import fr.ixvator.repositories.dalrotix.entities.OldPublishedClassifiedResponse.VehicleHistoryReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExtendedAttributesDeserializerTest {

    /**
     * The result is nullable because input with nothing usable parses to null, as the later tests
     * check.
     */
    private fun parse(json: String): ExtendedAttributes? = Gson().fromJson(json, ExtendedAttributes::class.java)

    @Test
    fun `shipping and string list fields are read from the extended attributes`() {
        val attributes = parse(
            """{"shipping":{"version":2,"shipping_types":["mondial_relay"]},"parts":["a","b"],"label":"x"}""",
        )

        assertEquals(
            ExtendedAttributes(
                shipping = Shipping(version = 2, shippingTypes = listOf("mondial_relay"), null, null),
                stringListFields = mapOf("parts" to listOf("a", "b")),
                vehicleHistoryReport = null,
                galnoRexCalculationFile = null,
            ),
            attributes,
        )
    }

    @Test
    fun `a malformed sub object is dropped and nothing usable gives null`() {
        // A string where the report object belongs is dropped without failing the parse, and the
        // parts list is still collected.
        val attributes = parse("""{"vehicle_history_report":"broken","parts":["a"]}""")

        assertNull(attributes?.vehicleHistoryReport)
        assertEquals(mapOf("parts" to listOf("a")), attributes?.stringListFields)
        // A string shipping value and a plain string field leave nothing usable, so the whole
        // parse gives null.
        assertNull(parse("""{"shipping":"none","label":"x"}"""))
    }

    @Test
    fun `a history report or an index file alone is enough to give attributes`() {
        val report = parse("""{"vehicle_history_report":{"public_url":"https://report","display":true}}""")
        // Report fields missing from the JSON come back null; public_url and display fill the
        // first and last fields.
        assertEquals(VehicleHistoryReport("https://report", null, null, true), report?.vehicleHistoryReport)

        val file = parse("""{"zallelia_index_calculation_file":{"filename":"index.pdf","url":"https://file"}}""")
        assertEquals(GalnoRexCalculationFile("index.pdf", "https://file"), file?.galnoRexCalculationFile)
        // A broken index file on its own leaves nothing usable, so the result is null.
        assertNull(parse("""{"zallelia_index_calculation_file":"broken"}"""))
    }
}
