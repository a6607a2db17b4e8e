package app.carousel

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BooleanActionCollectorTest {

    private fun runsFor(mode: Int): Int {
        var runs = 0
        runBlocking { flowOf(true, false, false).collect(BooleanActionCollector(mode) { runs++ }) }
        return runs
    }

    @Test
    fun `mode 0 acts on true, mode 1 on every value and other modes on false`() {
        assertEquals(1, runsFor(0))
        assertEquals(3, runsFor(1))
        assertEquals(2, runsFor(2))
    }
}
