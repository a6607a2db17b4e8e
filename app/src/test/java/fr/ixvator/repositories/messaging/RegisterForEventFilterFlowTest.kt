package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RegisterForEventFilterFlowTest {

    private data class Typing(val id: String) : RealTimeEvent
    private data class Read(val id: String) : RealTimeEvent

    @Test
    fun `only events of the registered class pass, whatever their values`() = runBlocking {
        val upstream = flowOf(Typing("a"), Read("b"), Typing("c"))

        val events = RegisterForEventFilterFlow(upstream, typeInlined = Typing("other")).toList()

        assertEquals(listOf(Typing("a"), Typing("c")), events)
    }
}
