package app.chat2

 /**
  * Subject, motive and status may all be null; id satisfies Identifiable.
  */
 data class CustomerTicket(
    override val id: String,
    val imageUrl: String?,
    val subject: String?,
    val motive: String?,
    val status: TicketStatus2?
) : Identifiable
