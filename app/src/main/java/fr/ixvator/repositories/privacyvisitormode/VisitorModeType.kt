package fr.ixvator.repositories.privacyvisitormode

/**
 * Represents the different visitor mode enum type
 */
enum class VisitorModeType(val value: String) {
    /**
     * The value is the string compared in toType, so it must match what is stored or received
     * exactly.
     */
    EXEMPT(value = "exempt"), // Refuses user tracking
    OPTIN(value = "optin"), // User opted in the tracking
    OPTOUT(value = "optout"); // User opted out of the tracking

    companion object {
        /**
         * Transforms string type to [VisitorModeType] enum type
         * @param value type value to match
         * @return [VisitorModeType] enum type
         */
        fun toType(value: String): VisitorModeType {
            // Any unknown or unmatched string falls back to EXEMPT, so a new server value is read
            // as refusing tracking instead of failing.
            return values().firstOrNull { it.value == value } ?: EXEMPT
        }
    }
}
