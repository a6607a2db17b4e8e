package fr.ixvator.libraries.network.legacy

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbstractEntityMapperTest {

    @Test
    fun `html is converted with its line breaks kept`() {
        assertEquals("Tom & Jerry\nshow", AbstractEntityMapper.convertHtml("Tom &amp; Jerry\nshow"))
    }
}
