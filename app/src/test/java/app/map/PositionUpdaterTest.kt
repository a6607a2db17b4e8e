/*
 * Checks the two events that PositionUpdater sends after measuring the ad card. The first is the
 * card height plus a margin. The second is the map padding, which adds extraHeight to that height
 * and is raised to minHeight when it falls below it.
 */
package app.map

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.mapsearch.AdCardHeightMeasured
import app.mapsearch.MapBottomPaddingMeasured
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class PositionUpdaterTest {

    /** Coordinates that only answer their size: zero wide, [height] px high. */
    private fun coordinatesOfHeight(height: Int): LayoutCoordinates =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LayoutCoordinates::class.java)) { _, method, _ ->
            if (method.name.startsWith("getSize")) height.toLong() and 0xFFFFFFFFL else throw UnsupportedOperationException(method.name)
        } as LayoutCoordinates

    private fun measure(cardHeight: Int): List<Any> {
        val events = mutableListOf<Any>()
        PositionUpdater(Density(1f), { events += it }, minHeight = 80.dp, extraHeight = 24.dp, offsetState = mutableStateOf(0.dp))
            .invoke(coordinatesOfHeight(cardHeight))
        return events
    }

    @Test
    fun `the map padding is the card height plus margin and extra, but never under the minimum`() {
        // At density 1, a 100 px card gives 108, which implies an 8 dp margin, and 108 plus 24
        // gives 132. A 40 px card gives 48, and 48 plus 24 is 72, which is under 80, so the
        // padding is 80.
        assertEquals(listOf(AdCardHeightMeasured(108f), MapBottomPaddingMeasured(132f)), measure(100))
        assertEquals(listOf(AdCardHeightMeasured(48f), MapBottomPaddingMeasured(80f)), measure(40))
    }
}
