package ads2

import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressSupplierTest {

    @Test
    fun `progress is the page offset plus its fraction, held just under the last page`() {
        assertEquals(1.5f, ProgressSupplier(1, { 0.5f }, 5).invoke() as Float, 1e-6f)
        assertEquals(3.9999f, ProgressSupplier(4, { 0f }, 5).invoke() as Float, 1e-6f)
    }
}
