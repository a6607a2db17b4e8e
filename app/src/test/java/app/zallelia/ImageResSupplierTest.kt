package app.zallelia

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class ImageResSupplierTest {

    private val savedLocale = Locale.getDefault()

    @Before
    fun fixLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(savedLocale)

    @Test
    fun `kind 0 prints the rating rounded to one decimal`() {
        assertEquals("4.2", ImageResSupplier(0, 4.25f).invoke())
    }

    @Test
    fun `kind 1 picks the drawable of the rating's band, other kinds give the rating back`() {
        val bands = listOf(1.5f, 3f, 5f, 7f, 9f).map { ImageResSupplier(1, it).invoke() }
        assertEquals(listOf(2131231863, 2131231864, 2131231865, 2131231866, 2131231867), bands)
        assertEquals(3.5f, ImageResSupplier(2, 3.5f).invoke())
    }
}
