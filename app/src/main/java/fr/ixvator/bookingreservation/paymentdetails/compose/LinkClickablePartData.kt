/*
 * Holds one link span: a character range within a text and the URI it points to.
 */
package fr.ixvator.bookingreservation.paymentdetails.compose

class LinkClickablePartData(
    val startIndex: Int,
    val endIndex: Int,
    val uri: String
)
