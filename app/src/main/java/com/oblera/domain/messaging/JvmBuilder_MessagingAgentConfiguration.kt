/*
 * Collects optional messaging feature flags and turns them into a MessagingAgentConfiguration.
 * Each setter stores one flag and returns the same builder, so calls can be chained. build then
 * fills every flag the caller never set from a default-constructed configuration.
 */
package com.oblera.domain.messaging

class JvmBuilder_MessagingAgentConfiguration {
    /**
     * Each flag is nullable so that null means "never set", which is different from an explicit
     * false; build depends on this to choose between the caller's value and the default.
     */
    private var activeUserTypingIndicator: Boolean? = null

    private var activeUserPresenceIndicator: Boolean? = null

    private var activeSendMessageAttachments: Boolean? = null

    private var activeDisplayAvatars: Boolean? = null

    private var activeDisplayMessageStatus: Boolean? = null

    private var activeLocationMessage: Boolean? = null

    private var activeItemTypeIdAdInfo: Boolean? = null
    /**
     * Setters overwrite without checking, so calling one twice keeps only the last value passed.
     */
    fun activeUserTypingIndicator(activeUserTypingIndicator: Boolean): JvmBuilder_MessagingAgentConfiguration {
        this.activeUserTypingIndicator = activeUserTypingIndicator
        return this
    }

    fun activeUserPresenceIndicator(activeUserPresenceIndicator: Boolean): JvmBuilder_MessagingAgentConfiguration {
        this.activeUserPresenceIndicator = activeUserPresenceIndicator
        return this
    }

    fun activeSendMessageAttachments(activeSendMessageAttachments: Boolean): JvmBuilder_MessagingAgentConfiguration {
        this.activeSendMessageAttachments = activeSendMessageAttachments
        return this
    }

    fun activeDisplayAvatars(activeDisplayAvatars: Boolean): JvmBuilder_MessagingAgentConfiguration {
        this.activeDisplayAvatars = activeDisplayAvatars
        return this
    }

    fun activeDisplayMessageStatus(activeDisplayMessageStatus: Boolean): JvmBuilder_MessagingAgentConfiguration {
        this.activeDisplayMessageStatus = activeDisplayMessageStatus
        return this
    }

    fun activeLocationMessage(activeLocationMessage: Boolean): JvmBuilder_MessagingAgentConfiguration {
        this.activeLocationMessage = activeLocationMessage
        return this
    }

    fun activeItemTypeIdAdInfo(activeItemTypeIdAdInfo: Boolean): JvmBuilder_MessagingAgentConfiguration {
        this.activeItemTypeIdAdInfo = activeItemTypeIdAdInfo
        return this
    }

    /**
     * Example: if only activeDisplayAvatars(false) was called, the result equals
     * MessagingAgentConfiguration() except that activeDisplayAvatars is false, and the other six
     * flags keep their defaults. Fields are not reset, so a later build on the same builder
     * carries over earlier settings.
     */
    fun build(): MessagingAgentConfiguration {
        // Defaults are read from a fresh instance rather than repeated here, so changing a default
        // in MessagingAgentConfiguration changes what unset flags receive.
        val configuration = MessagingAgentConfiguration()
        return configuration.copy(
                activeUserTypingIndicator = activeUserTypingIndicator ?: configuration.activeUserTypingIndicator,
                activeUserPresenceIndicator = activeUserPresenceIndicator ?: configuration.activeUserPresenceIndicator,
                activeSendMessageAttachments = activeSendMessageAttachments ?: configuration.activeSendMessageAttachments,
                activeDisplayAvatars = activeDisplayAvatars ?: configuration.activeDisplayAvatars,
                activeDisplayMessageStatus = activeDisplayMessageStatus ?: configuration.activeDisplayMessageStatus,
                activeLocationMessage = activeLocationMessage ?: configuration.activeLocationMessage,
                activeItemTypeIdAdInfo = activeItemTypeIdAdInfo ?: configuration.activeItemTypeIdAdInfo
        )
    }
}
