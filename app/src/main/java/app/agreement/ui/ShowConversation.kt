/*
 * Holds an ad id and a seller id as a SuspendStateMarker value, with equality and copying over
 * both ids.
 */
package app.agreement.ui

data class ShowConversation(
    val adId: String,
    val sellerId: String,
) : SuspendStateMarker
