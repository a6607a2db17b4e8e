/*
 * Checks computeDotWidth. A dot is widest, four times its size, when the scroll offset equals its
 * rank, narrows as the offset moves away, and never drops below its own size.
 */
package fr.ixvator.libraries.pubhomeheader

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.pubhomeheader.model.DotGraphic
import org.junit.Assert.assertEquals
import org.junit.Test

class PagerIndicatorsTest {

    @Test
    fun aDotWidensUpToFourTimesItsSizeAsTheScrollPositionNearsIt() {
        val graphic = DotGraphic(color = Color.Gray, activeColor = Color.Black, size = 4.dp)

        assertEquals(16.dp, computeDotWidth(graphic, rank = 2, offset = 2f))
        // Half a page away on either side, the width is halfway from 4dp to 16dp, which is 10dp.
        assertEquals(10.dp, computeDotWidth(graphic, rank = 2, offset = 1.5f))
        assertEquals(10.dp, computeDotWidth(graphic, rank = 2, offset = 2.5f))
        assertEquals(4.dp, computeDotWidth(graphic, rank = 2, offset = 0.2f))
        // A multiplier below one still gives the dot its own size, 4dp.
        assertEquals(4.dp, computeDotWidth(graphic, rank = 2, offset = 2f, maxWidthMultiplier = 0.5f))
    }
}
