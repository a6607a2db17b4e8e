/*
 * Lists real estate contact types, each paired with a camel-case string value.
 */
package fr.ixvator.realestatecore.models

public enum class RealEstateContactType(public val value: String) {
    ASK("askPlan"),
    DOWNLOAD("downloadPlan"),
    MORE_INFOS("moreInfos")
}
