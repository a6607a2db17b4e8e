package app.order3

/**
 * All information related to the sender and its shipping address
 */
data class SenderShippingInformation(
    val contact: Contact,
    val address: Address2,
    val dropOffType: DropPointType,
    val mailBoxPicking: MailBoxPicking?
)
