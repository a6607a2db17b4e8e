/*
 * Checks toLocationKey for every object nested in four LocationKey groups, found by reflection.
 * Each object's class name, turned from CamelCase into UPPER_SNAKE_CASE, must equal the name of
 * the domain key it maps to.
 */
package app.zalvavo.mapper

import com.fenlelia.features.zalvavo.model.LocationKey
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationKeyMapperKtTest {

    @Test
    fun `every feature location maps to the domain key of the same screen and kind`() {
        val groups = listOf(
            LocationKey.BottomBannerLocation::class.java,
            LocationKey.BottomSheetLocation::class.java,
            LocationKey.EmbeddedLocation::class.java,
            LocationKey.VirtualLocation::class.java,
        )
        val keys = groups.flatMap { group ->
            group.declaredClasses.mapNotNull { runCatching { it.getField("INSTANCE").get(null) as LocationKey }.getOrNull() }
        }
        // Fixing the count at 45 makes the test fail when objects are added or removed, instead of
        // passing over fewer keys.
        assertEquals(45, keys.size)
        for (key in keys) {
            // BottomBannerAdcg -> BOTTOM_BANNER_ADCG
            val expected = key.javaClass.simpleName.replace(Regex("(?<=[a-z])(?=[A-Z])"), "_").uppercase()
            assertEquals(expected, key.toLocationKey().name)
        }
    }
}
