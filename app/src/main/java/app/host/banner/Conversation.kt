/*
 * Carries a list id and partner id as a BannerAction; equality needs both.
 */
package app.host.banner

internal data class Conversation(
    val listId: String,
    val partnerId: String
) : BannerAction
