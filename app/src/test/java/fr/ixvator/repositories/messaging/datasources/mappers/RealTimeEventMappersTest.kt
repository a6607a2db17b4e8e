/*
 * Checks the flow that turns incoming real-time messages into domain events, in their original
 * order. A new message keeps its text, conversation, path and whether its direction is "in". A
 * partner receipt keeps the same fields, and presence keeps availability. The sender is cut to its
 * leading user id, so "abc_res1@host" becomes "abc".
 */
package fr.ixvator.repositories.messaging.datasources.mappers

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPartnerReceivedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPresenceInMessage
import fr.ixvator.domains.messaging.realtime.models.NewInMessage
import fr.ixvator.domains.messaging.realtime.models.PartnerReceived
import fr.ixvator.domains.messaging.realtime.models.Presence
import fr.ixvator.repositories.messaging.RegisterForEventMapNotNullFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RealTimeEventMappersTest {

    @Test
    fun `real-time messages become events for the sender's user id, and a message with no event is dropped`() {
        // The second element is a bare RtmInMessage with no event counterpart. It must vanish from
        // the output without ending the flow, so the later messages still map.
        val upstream = flowOf<RtmMessage>(
            RtmNewInMessage("abc_res1@host", "me_res2@host", "in", "/messages/7", "Bonjour", "conv-1"),
            RtmInMessage("abc_res1@host", "me_res2@host"),
            RtmNewInMessage("abc_res1@host", "me_res2@host", "out", "/messages/8", "Merci", "conv-1"),
            RtmPartnerReceivedInMessage("abc_res1@host", "me_res2@host", "in", "/messages/8", "Merci", "conv-1"),
            RtmPresenceInMessage("abc_res1@host", "me_res2@host", true),
        )

        // toList collects until the finite upstream completes, so runBlocking returns every mapped
        // event.
        val events = runBlocking { RegisterForEventMapNotNullFlow(upstream).toList() }

        assertEquals(
            listOf(
                NewInMessage("abc", "Bonjour", "conv-1", "/messages/7", isDirectionIn = true),
                NewInMessage("abc", "Merci", "conv-1", "/messages/8", isDirectionIn = false),
                PartnerReceived("abc", "Merci", "conv-1", "/messages/8"),
                Presence("abc", isAvailable = true),
            ),
            events
        )
    }
}
