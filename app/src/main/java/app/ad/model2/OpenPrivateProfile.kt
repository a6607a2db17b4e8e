/*
 * View action that carries a single partner identifier string.
 */
package app.ad.model2

data class OpenPrivateProfile(
    val partnerId: String,
) : ViewAction()
