/*
 * Lists rental management user journeys; each constant carries a string value kept apart from its
 * Kotlin name.
 */
package fr.ixvator.realestatecore.models.rentalmanagement

public enum class UserJourney(public val value: String) {
    AD_REPLY("zalroRen"),
    AD_SEARCH("adSearch"),
    BOTTOM_SHEET("bottomSheet"),
    DASHBOARD("dashboard"),
    EMAIL("email"),
    MESSAGING("messaging"),
    POST_CONTACT("postContact")
}
