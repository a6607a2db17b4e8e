/*
 * Describes a support ticket, which, like Ad, can fill a conversation's item field.
 */
package app.inbox

import app.ui4.ComposableBlocks

data class CustomerTicket(
    val id: String,
    val itemImageUrl: String?,
    val subject: String?,
    val motive: String?,
    val status: TicketStatus2?,
) : ComposableBlocks() {

    /**
     * The label is the ticket id.
     */
    override val label: String
        get() = id
}
