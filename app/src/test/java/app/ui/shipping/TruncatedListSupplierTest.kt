package app.ui.shipping

import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class TruncatedListSupplierTest {
    private val five = persistentListOf("a", "b", "c", "d", "e")

    @Test
    fun `collapsed list shows only its first three items`() {
        val supplier = TruncatedListSupplier(five, mutableStateOf(false), 0)
        assertEquals(listOf("a", "b", "c"), supplier.invoke())
    }

    @Test
    fun `expanded list or short list is shown whole`() {
        assertEquals(five, TruncatedListSupplier(five, mutableStateOf(true), 1).invoke())
        val two = persistentListOf("x", "y")
        assertEquals(two, TruncatedListSupplier(two, mutableStateOf(false), 0).invoke())
    }
}
