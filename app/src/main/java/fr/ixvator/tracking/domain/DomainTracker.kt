package fr.ixvator.tracking.domain

import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign

/**
 * Class used for sending [DomainTrackingLoad] or [DomainTrackingClick].
 */
interface DomainTracker {

    /**
     * Set the Marketing Campaign for AT Internet.
     *
     * @param marketingCampaign Marketing Campaign.
     */
    fun setMarketingCampaign(marketingCampaign: MarketingCampaign?)

    /**
     * Set referrer url for the next at tracking event.
     *
     * @param referrerUrl referrer url.
     */
    fun setReferrerUrl(referrerUrl: String?)

    /**
     * Send page load tracking.
     *
     * @param planJourneyStepId the plan journey step id.
     * @param eventName name of the page
     * @param datalayer data layer to apply to this tracking.
     */
    fun sendPageLoad(
        planJourneyStepId: String,
        eventName: String,
        datalayer: Map<String, *>
    )

    /**
     * Send click tracking.
     *
     * @param planJourneyStepId the plan journey step id.
     * @param eventName name of the clicked element
     * @param datalayer data layer to apply to this tracking.
     * @param clickType type of click.
     */
    fun sendClick(
        planJourneyStepId: String,
        eventName: String,
        datalayer: Map<String, *>,
        clickType: DomainTrackingClick.ClickType = DomainTrackingClick.ClickType.NAVIGATION
    )

    /**
     * Send event notification tracking.
     *
     * @param planJourneyStepId the plan journey step id.
     * @param eventName name of the event received
     * @param datalayer data layer to apply to this tracking.
     */
    fun sendNotificationEvent(
        planJourneyStepId: String,
        eventName: String,
        datalayer: Map<String, *>
    )
}
