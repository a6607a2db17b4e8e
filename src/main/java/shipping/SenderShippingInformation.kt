/*
 * Gathers a sender's contact, address and drop-off type; mailBoxPicking may be null.
 */
package shipping

data class SenderShippingInformation(
    val contact: Contact,
    val address: Address,
    val dropOffType: DropOffType,
    val mailBoxPicking: MailBoxPicking?
)
