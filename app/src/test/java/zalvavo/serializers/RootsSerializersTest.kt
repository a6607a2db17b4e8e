/*
 * Checks LayoutIdSerializer: the wire name 2rows decodes to LAYOUT_2ROWS, IMAGE_ONLY encodes as
 * image-only, and a name with no matching constant decodes to UNKNOWN instead of failing.
 */
package zalvavo.serializers

import com.fenlelia.domains.zalvavo.entities.LayoutId
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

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
}
