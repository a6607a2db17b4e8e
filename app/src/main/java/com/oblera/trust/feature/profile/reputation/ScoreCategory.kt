/*
 * Lists the reputation score categories, each with a sort value, and parses category names from
 * strings.
 */
package com.oblera.trust.feature.profile.reputation

/**
 * Enum defining an item category.
 *
 */
enum class ScoreCategory(val sort: Int) {
    COMMUNICATION(0),
    TRANSACTION(1),
    AS_ADVERTISED(2),
    PAYMENT(3);

    companion object {
        /**
         * Matches only the exact upper-case constant names; any other text, different casing or
         * null yields null instead of throwing as valueOf would.
         */
        fun fromString(str: String?): com.oblera.trust.feature.profile.reputation.ScoreCategory? = when (str) {
            "COMMUNICATION" -> com.oblera.trust.feature.profile.reputation.ScoreCategory.COMMUNICATION
            "TRANSACTION" -> com.oblera.trust.feature.profile.reputation.ScoreCategory.TRANSACTION
            "AS_ADVERTISED" -> com.oblera.trust.feature.profile.reputation.ScoreCategory.AS_ADVERTISED
            "PAYMENT" -> com.oblera.trust.feature.profile.reputation.ScoreCategory.PAYMENT
            else -> null
        }
    }
}
