/*
 * Lists the contact actions for a real estate lot, each with its string value.
 */
package fr.ixvator.usecases.realestate.models

enum class RealEstateContactType(val value: String) {
    ASK("askPlan"),
    DOWNLOAD("downloadPlan"),
    MORE_INFOS("moreInfos")
}
