package app.savedsearch.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EmitCoroutineTest {

    @Test
    fun `a failed flow is replaced by one fallback value chosen by kind`() = runBlocking {
        val fallbacks = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { fallbacks += it }
        listOf(0, 1, 5).forEach { EmitCoroutine(it).invoke(collector, IllegalStateException("offline")) }
        assertEquals(listOf<Any?>(0, false, null), fallbacks)
    }
}
