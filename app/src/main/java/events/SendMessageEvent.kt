/*
 * Describes a send-message list event: required list id, optional user and referrer fields.
 */
package events

import kotlin.String

internal data class SendMessageEvent(
    override val listId: String,
    override val userId: String?,
    override val referrerId: String?,
    override val referrerType: String?,
) : ListEvent
