/*
 * Ticket data whose private id is read through the Identifiable getId override.
 */
package app.chat2

 data class CustomerTicket(
    private val id: String,
    val imageUrl: String?,
    val subject: String?,
    val motive: String?,
    val status: TicketStatus2?
) : Identifiable {
    override fun getId(): String = id
}
