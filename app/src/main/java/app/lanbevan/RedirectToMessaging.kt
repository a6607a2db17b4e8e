/*
 * Asks the error screen to open messaging for one ad.
 */
package app.lanbevan

data class RedirectToMessaging(
    val adId: String,
    val sellerId: String
) : AgreementState()
