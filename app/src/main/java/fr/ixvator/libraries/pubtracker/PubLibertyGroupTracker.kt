/*
 * Contract for liberty group ad tracking: sending an A/B test tag and forwarding a click event.
 */
package fr.ixvator.libraries.pubtracker

interface PubLibertyGroupTracker {

    /**
     * Tag the right abtesting info
     */
    fun tagABTestingValue(
        categoryId: String?,
        subCategoryId: String?,
        experimentValue: String
    )

    fun sendClickEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, Any?>)
}
