/*
 * Checks how UpdateMessageTimelineAndGroup marks each message in a newest-first list relative to
 * the next, older message. isSameGroup needs a gap of at most 2 minutes and the same direction.
 * isSameTimeline needs a gap of at most 60 minutes. An integration message breaks both, and the
 * last message has no neighbour, so both flags are false for it. Both calendars are in UTC, so
 * results do not depend on the machine's time zone.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.database.model.MessageModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateMessageTimelineAndGroupTest {

    private val utc = TimeZone.getTimeZone("UTC")
    /**
     * The two calendars are fixed to UTC so the comparisons give the same result on any machine.
     */
    private val update = UpdateMessageTimelineAndGroup(Calendar.getInstance(utc), Calendar.getInstance(utc))

    // Minutes after 2024-01-01T10:00:00Z.
    private fun at(minutes: Int, directionIn: Boolean = true, type: String = "TEXT") =
        MessageModel(sendDate = Date(1_704_103_200_000L + minutes * 60_000L), isDirectionIn = directionIn, type = type)

    /**
     * One (isSameGroup, isSameTimeline) pair per message, in the order of the input list.
     */
    private fun flags(messages: List<MessageModel>) =
        update.execute(messages).map { it.isSameGroup to it.isSameTimeline }

    @Test
    fun `each message is grouped with the next one up to 2 minutes, and shares its timeline up to 60`() {
        // Newest first: 10:05 and 10:03 group (exactly 2 minutes), 10:03 and 09:30 share only the
        // timeline, 09:30 and 08:00 share nothing, the last message has no neighbour.
        assertEquals(
            listOf(true to true, false to true, false to false, false to false),
            flags(listOf(at(5), at(3), at(-30), at(-120))),
        )
    }

    @Test
    fun `a change of direction breaks only the group, an integration message breaks both`() {
        // One minute apart but outgoing then incoming: the group breaks while the timeline holds.
        assertEquals(listOf(false to true, false to false), flags(listOf(at(1, directionIn = false), at(0))))
        // Same one-minute gap and direction, but the newer message is an integration message, so
        // neither flag is set.
        assertEquals(listOf(false to false, false to false), flags(listOf(at(1, type = "INTEGRATION"), at(0))))
        // No neighbour, so no group.
        assertEquals(false, update.isSameGroup(at(1), null))
    }
}
