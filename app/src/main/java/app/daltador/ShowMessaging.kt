/*
 * Effect that opens messaging with the seller of an ad.
 */
package app.daltador

data class ShowMessaging(
    val adId: String,
    val sellerId: String,
) : BaseRenderer()
