/*
 * Describes a list event with a required list id and optional user and referrer ids.
 */
package events

import kotlin.String

internal data class CyvaZaEvent(
    override val listId: String,
    override val userId: String?,
    override val referrerId: String?,
    override val referrerType: String?,
) : ListEvent
