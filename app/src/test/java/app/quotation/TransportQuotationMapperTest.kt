/*
 * Checks how a TransportQuotation is turned into a TransportQuotationRequest for a given user, and
 * how that request looks once serialized with the default Json instance. One test builds the
 * request, encodes it to a JSON object and reads single fields by their wire names. The other test
 * checks the equipment status mapping on its own.
 */
package app.quotation

import app.equipment.EquipmentStatus
import app.equipment.TransportQuotation
import fr.ixvator.repositories.heavymachinerytransport.entities.TransportQuotationRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class TransportQuotationMapperTest {

    /**
     * The dates mix a single-digit day and month (5 March) with the last day of the year, so the
     * expected strings show zero padding and day-first order. The weight has two decimals, which
     * shows it is not rounded.
     */
    private val quotation = TransportQuotation(
        adId = "ad1", categoryId = "cat", brandName = "Brand", modelName = "Model",
        lengthInMeters = 2.5, widthInMeters = 1.0, heightInMeters = 3.0, weightInTonnes = 12.75,
        comment = "none", departureDate = LocalDate.of(2021, 3, 5), departureLocation = "Paris",
        departureEquipment = EquipmentStatus.WithEquipment, arrivalDate = LocalDate.of(2021, 12, 31),
        arrivalLocation = "Lyon", arrivalEquipment = EquipmentStatus.Unknown,
    )

    @Test
    fun `a quotation becomes a request sent with day-first dates and equipment codes`() {
        val request = quotation.toTransportQuotationRequest("user9")
        // Encoding to a JsonObject lets the test read each field under its serialized name rather
        // than its Kotlin property name.
        val json = Json.encodeToJsonElement(TransportQuotationRequest.serializer(), request).jsonObject

        assertEquals("user9", json.getValue("user_id").jsonPrimitive.content)
        assertEquals("2.5", json.getValue("length").jsonPrimitive.content)
        assertEquals("12.75", json.getValue("weight").jsonPrimitive.content)
        assertEquals("05/03/2021", json.getValue("departure_date").jsonPrimitive.content)
        assertEquals("31/12/2021", json.getValue("arrival_date").jsonPrimitive.content)
        assertEquals("Paris", json.getValue("departure_address").jsonPrimitive.content)
        // WithEquipment is expected to be sent as "1" and Unknown as "2", both as strings.
        assertEquals("1", json.getValue("departure_equipment").jsonPrimitive.content)
        assertEquals("2", json.getValue("arrival_equipment").jsonPrimitive.content)
        // Decoding the same JSON must give an equal request, so the date and equipment formats
        // must read back as they are written.
        assertEquals(request, Json.decodeFromJsonElement(TransportQuotationRequest.serializer(), json))
    }

    @Test
    fun `each equipment status maps to its own request status`() {
        assertEquals(TransportQuotationRequest.EquipmentStatus.WITH_EQUIPMENT, EquipmentStatus.WithEquipment.toEquipmentStatus())
        assertEquals(TransportQuotationRequest.EquipmentStatus.WITHOUT_EQUIPMENT, EquipmentStatus.WithoutEquipment.toEquipmentStatus())
        assertEquals(TransportQuotationRequest.EquipmentStatus.UNKNOWN, EquipmentStatus.Unknown.toEquipmentStatus())
    }
}
