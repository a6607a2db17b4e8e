/*
 * Lists ad option user journeys, each with a lowercase apiValue string.
 */
package fr.ixvator.repositories.adoptions.entity

public enum class AdOptionApiUserJourney(public val apiValue: String) {
    DEPOSIT("deposit"),
    EDIT("edit"),
    PROLONG("prolong"),
    AD_ACTION("ad_action")
}
