/*
 * Conversation partner summary in which every field overrides ConversationPartnerSummary; the
 * picture URL, rating and activity text may be null, while the four flags are required.
 */
package app.ad.model2

data class Part(
    override val id: String,
    override val name: String,
    override val pictureUrl: String?,
    override val rating: Float?,
    override val lastActivityOrReplyDelayTime: String?,
    override val isPresent: Boolean,
    override val isTyping: Boolean,
    override val blocked: Boolean,
    override val reportable: Boolean,
) : ConversationPartnerSummary()
