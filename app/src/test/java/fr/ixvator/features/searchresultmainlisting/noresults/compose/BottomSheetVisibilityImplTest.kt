package fr.ixvator.features.searchresultmainlisting.noresults.compose

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class BottomSheetVisibilityImplTest {

    @Test
    fun `two visibilities are equal while both sheets are shown or both hidden`() {
        val hidden = BottomSheetVisibilityImpl(false)
        val shown = BottomSheetVisibilityImpl(true)
        assertNotEquals(hidden, shown)
        hidden.visible = true
        assertEquals(shown, hidden)
    }
}
