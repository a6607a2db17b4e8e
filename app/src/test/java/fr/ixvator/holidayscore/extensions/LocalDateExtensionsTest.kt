/*
 * Checks the LocalDate range extensions across the January to February boundary: `..` includes its
 * end, `until` stops the day before, and `step` skips days.
 */
package fr.ixvator.holidayscore.extensions

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalDateExtensionsTest {

    private val jan30 = LocalDate.of(2023, 1, 30)
    private val feb2 = LocalDate.of(2023, 2, 2)

    @Test
    fun `a range of dates holds its end, an until range stops the day before, across months`() {
        assertEquals(listOf(jan30, jan30.plusDays(1), feb2.minusDays(1), feb2), (jan30..feb2).toList())
        assertEquals(listOf(jan30, jan30.plusDays(1), feb2.minusDays(1)), (jan30 until feb2).toList())
        // With step 2, 30 January plus two days is 1 February, and the next step, 3 February, is
        // past the end.
        assertEquals(listOf(jan30, feb2.minusDays(1)), ((jan30..feb2) step 2).toList())
    }
}
