/*
 * Checks BannerInformationMapSerializer, which decodes a JSON object of banners keyed by name into
 * a map of BannerInformation.
 */
package app.rollout

import com.fenlelia.libraries.experiments.features.ClassifiedAutoFeatures.PartFakeBanner.BannerInformation
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class BannerInformationMapSerializerTest {

    @Test
    fun `banners are read by key and an unreadable map falls back to none`() {
        assertEquals(
            mapOf("cars" to BannerInformation("Sell fast", "Try it")),
            Json.decodeFromString(BannerInformationMapSerializer, """{"cars":{"title":"Sell fast","description":"Try it"}}"""),
        )
        // This entry has no description and cannot be read, so the whole map is expected to decode
        // to an empty map instead of throwing.
        val missingDescription = Json.parseToJsonElement("""{"cars":{"title":"x"}}""")
        assertEquals(emptyMap<String, BannerInformation>(), Json.decodeFromJsonElement(BannerInformationMapSerializer, missingDescription))
    }
}
