package abusereport.form

import accessibility.touchexploration.UserTrackingManager
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category

/**
 * Handles tracking for ad viewing events during the abuse reporting flow.
 *
 * @property domainTracker The core tracker for sending domain-specific analytics events.
 */
class AdDetailTracker(
    private val domainTracker: UserTrackingManager,
) {

    /**
     * Tracks an ad view event within the abuse report flow.
     *
     * @param route The abuse report route, used as a screen identifier.
     * @param step The current abuse report step.
     * @param ad The ad being viewed.
     */
    fun trackAdView(
        route: AbuseReportRoute,
        step: AbuseReportRoute,
        ad: Ad,
    ) {
        // Every tracked entry has a fixed key and value pair; the action always records "display"
        // whatever serializer is passed.
        val action = ActionEntry(DescriptionResponseSerializer)
        val actionValue = ActionValueEntry(Pair("action_value", null))
        // The project entry always records "abuse_report"; the argument is not part of the tracked
        // value.
        val project: ProjectName = ProjectName(AccountType2)
        val currentStep: StepName = StepName(step)
        val category: Category? = ad.category
        // A null category gives a null category id, which is still sent as a property.
        val categoryID: CategoryEntry = CategoryEntry(catId = category?.id)
        val properties: List<ActionValueBase> = listOf(
            project,
            currentStep,
            action,
            actionValue,
            categoryID,
        )
        // Keys come from each entry's pair; if two entries shared a key, the later one in the list
        // would win.
        val trackingProperties = properties.associate { it.actionValue.first to it.actionValue.second }
        domainTracker.trackCustomEvent(
            screenIdentifier = route.route,
            eventName = "ad_view::detail",
            trackingProperties = trackingProperties,
        )
    }
}
