/*
 * Holds feature switches for the messaging agent plus a counter polling period that is kept inside
 * fixed bounds. The switches are immutable constructor values, all off by default except
 * activeLocationMessage. enableAll turns on every switch it names.
 */
package com.oblera.domain.messaging

import io.github.jffiorillo.builder.JvmBuilder

import java.util.concurrent.TimeUnit

@JvmBuilder
data class MessagingAgentConfiguration(
        val activeUserTypingIndicator: Boolean = false,
        val activeUserPresenceIndicator: Boolean = false,
        val activeSendMessageAttachments: Boolean = false,
        val activeDisplayAvatars: Boolean = false,
        val activeDisplayMessageStatus: Boolean = false,
        val activeLocationMessage: Boolean = true,
        val activeItemTypeIdAdInfo: Boolean = false
) {

    /**
     * Declared in the class body rather than the constructor, so it is not part of equals,
     * hashCode, toString or copy; a copy starts again at the default of 30000 ms.
     */
    var counterPollingPeriod: Int = DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS
        set(value) {
            if (value != field) {
                // Clamps the value to 30000..120000 ms: 10000 becomes 30000, 200000 becomes
                // 120000, and 45000 is kept as given.
                val newValue =
                        when {
                            value < MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS -> MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS
                            value > MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS -> MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS
                            else -> value
                        }
                field = newValue
            }
        }

    companion object {
        val MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(30).toInt()
        val MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(120).toInt()
        val DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS = MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS

        /**
         * activeItemTypeIdAdInfo is not passed here, so it keeps its default of false.
         */
        fun enableAll() = MessagingAgentConfiguration(
                activeUserTypingIndicator = true,
                activeUserPresenceIndicator = true,
                activeSendMessageAttachments = true,
                activeDisplayAvatars = true,
                activeDisplayMessageStatus = true,
                activeLocationMessage = true
        )
    }
}
