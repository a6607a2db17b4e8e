package app.savedsearch.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EmitValueCoroutineTest {

    @Test
    fun `each kind starts its flow with one value of its own type`() = runBlocking {
        val started = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { started += it }
        listOf(0, 1, 2, 7).forEach { EmitValueCoroutine(it).invoke(collector) }
        assertEquals(listOf<Any?>(0, Unit, false, Unit), started)
    }
}
