/*
 * Decodes a JSON component whose type is "image" into ImageComponentEntity. It checks that
 * url_darkmode maps to urlDark and link_to maps to linkTo.
 */
package fr.ixvator.domains.selfpromotion.entities.widgets

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ComponentEntityTest {
    @Test
    fun `an image component decodes by its type with its dark-mode url`() {
        val json = """{"type":"image","config":{"url":"a.png","url_darkmode":"b.png"},"link_to":"app://x"}"""

        val expected = ImageComponentEntity(
            config = ImageComponentEntity.ImageConfigEntity(url = "a.png", urlDark = "b.png"),
            linkTo = "app://x",
        )
        // Decoding as the ComponentEntity base type lets the type field pick the subclass.
        assertEquals(expected, Json.decodeFromString<ComponentEntity>(json))
    }
}
