package app.paging

import fr.ixvator.common.android.PluralIdTextResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaginatedListFactoryTest {

    @Test
    fun `a positive count gives a plural text of that count, none otherwise`() {
        assertEquals(PluralIdTextResource(7, 3, listOf(3)), PaginatedListFactory.create(3, 7))
        assertNull(PaginatedListFactory.create(0, 7))
        assertNull(PaginatedListFactory.create(-2, 7))
    }
}
