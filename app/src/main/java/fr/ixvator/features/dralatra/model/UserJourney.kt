package fr.ixvator.features.dralatra.model

/**
 * Describe the user journey used to reach the tenant profile, with its string value
 */
enum class UserJourney(val value: String) {
    /**
     * The string value, not the enum name, is what identifies each journey; keep existing values
     * unchanged.
     */
    AD_REPLY("zalroRen"),
    BOTTOM_SHEET("bottomSheet"),
    DASHBOARD("dashboard"),
}
