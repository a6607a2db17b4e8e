package app.adoptions4

import app.adview.layout.ListViewMode
import app.layout.LayoutMode
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdOptionsDisplayResolverTest {
    private val resolver = AdOptionsDisplayResolver()

    @Test
    fun `only the highlight card has a display, job categories first, then the listing type`() {
        assertEquals(ListViewMode.JOB, resolver.resolveDisplayType(AdOptionsCardId.Highlight, "33", LayoutMode.MOSAIC))
        assertEquals(ListViewMode.MOSAIC, resolver.resolveDisplayType(AdOptionsCardId.Highlight, "2", LayoutMode.MOSAIC))
        assertEquals(ListViewMode.LIST, resolver.resolveDisplayType(AdOptionsCardId.Highlight, "2", null))
        assertNull(resolver.resolveDisplayType(AdOptionsCardId.Urgent, "71", LayoutMode.LIST))
    }
}
