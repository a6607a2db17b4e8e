package zalvavo.serializers

import com.fenlelia.domains.zalvavo.entities.LayoutId
import kotlinx.datetime.YearMonth
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import serialization.datetime.YearMonthSerializer

class RootsSerializersTest {

    @Test
    fun layoutIdReadsItsWireName() {
        assertEquals(LayoutId.LAYOUT_2ROWS, Json.decodeFromString(LayoutIdSerializer, "\"2rows\""))
        assertEquals("\"image-only\"", Json.encodeToString(LayoutIdSerializer, LayoutId.IMAGE_ONLY))
    }

    @Test
    fun layoutIdFallsBackToUnknownForAnUndeclaredName() {
        assertEquals(LayoutId.UNKNOWN, Json.decodeFromString(LayoutIdSerializer, "\"5rows\""))
    }

    @Test
    fun yearMonthRoundTripsAndRejectsOtherShapes() {
        val value = Json.decodeFromString(YearMonthSerializer, "\"2024-03\"")
        assertEquals(YearMonth(2024, 3), value)
        assertEquals("\"2024-03\"", Json.encodeToString(YearMonthSerializer, value))
        assertThrows(IllegalArgumentException::class.java) {
            Json.decodeFromString(YearMonthSerializer, "\"03/2024\"")
        }
    }
}
