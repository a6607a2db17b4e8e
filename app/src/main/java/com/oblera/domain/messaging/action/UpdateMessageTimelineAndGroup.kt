/*
 * Marks each message model with whether it shares a visual group and a timeline block with the
 * message after it. Grouping needs the same direction and a gap of at most 2 minutes, while the
 * timeline test ignores direction and allows 60 minutes. Both tests reject null messages or dates
 * and INTEGRATION messages. The two calendars are reused and overwritten on every comparison.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.message.Message
import java.util.Calendar

class UpdateMessageTimelineAndGroup constructor(
        private val previousMessageCalendar: Calendar = Calendar.getInstance(),
        private val currentMessageCalendar: Calendar = Calendar.getInstance()) {
    fun isSameGroup(
        message: Message?,
        previousMessage: Message?
    ) = isSame(message, previousMessage, MAX_SAME_GROUP_MINUTES, true)

    fun isNotSameGroup(message: Message, previousMessage: Message) =
            isSameGroup(message, previousMessage).not()

    fun isSameTimeline(message: Message?, previousMessage: Message?) =
            isSame(message, previousMessage, MAX_SAME_TIMELINE_MINUTES, false)

    // True when the message was sent no later than `time` minutes after the previous one.
    private fun isSame(
        message: Message?,
        previousMessage: Message?,
        time: Int,
        validateDirection: Boolean
    ): Boolean {
        val messageDate = message?.sendDate
        val previousDate = previousMessage?.sendDate

        if (message == null || previousMessage == null || messageDate == null || previousDate == null) {
            return false
        }

        if (validateDirection && (message.isDirectionIn != previousMessage.isDirectionIn)) {
            return false
        }

        if (message.type == "INTEGRATION") {
            return false
        }

        // Example with time 2: a previous message at 10:00 moves the limit to 10:02. A message at
        // 10:02 is not after it and counts as the same, while one at 10:02:01 does not.
        previousMessageCalendar.time = previousDate
        previousMessageCalendar.add(Calendar.MINUTE, time)
        currentMessageCalendar.time = messageDate
        return !currentMessageCalendar.after(previousMessageCalendar)
    }

    fun execute(messagesList: List<MessageModel>): List<MessageModel> {
        messagesList.forEachIndexed { index, message ->
            val next = index + 1
            // Each message is compared with the following entry, which is passed as
            // previousMessage. The last entry gets null, so both flags are false for it.
            val nextMessage = if (next < messagesList.size) messagesList[next] else null

            val isSameTime = isSameGroup(message, nextMessage)
            val hasTimeLine = isSameTimeline(message, nextMessage)

            message.setTimeAndGroupInfo(isSameTime, hasTimeLine)
        }
        return messagesList
    }

    companion object {
        const val MAX_SAME_GROUP_MINUTES = 2
        const val MAX_SAME_TIMELINE_MINUTES = 60
    }
}
