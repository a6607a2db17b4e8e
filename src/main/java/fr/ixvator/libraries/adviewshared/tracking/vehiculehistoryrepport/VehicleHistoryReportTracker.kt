package fr.ixvator.libraries.adviewshared.tracking.vehiculehistoryrepport

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.Action
import fr.ixvator.libraries.adviewshared.tracking.Event
import fr.ixvator.libraries.adviewshared.tracking.PlanJourneyStep
import fr.ixvator.libraries.adviewshared.tracking.Project
import fr.ixvator.p2pcore.getActivitySector
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

/**
 * A class containing the tracking events for the historical report features via ad display.
 * Data supplied to tracking solutions comes from the ad parameter on each event.
 *
 * @property domainTracker Sends the tracking events.
 * @property trackingCategoryUseCase Retrieves a category datalayer associated to its id
 */

@StabilityInferred(parameters = 0)
class VehicleHistoryReportTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) {

    /** Tracking for the display of the report on Buyer Side details page */
    suspend fun onClickForHistoryReportDisplay(ad: Ad) {
        sendEvent(
            ad,
            EVENT_ASK,
            CONSULTATION,
            PlanJourneyStep.HistoricalReportBuyerSideClick.id
        )
    }

    /** Tracking for the report request on Buyer Side details page */
    suspend fun onClickForHistoryReportRequest(ad: Ad) {
        sendEvent(
            ad,
            EVENT_ASK,
            REQUEST,
            PlanJourneyStep.HistoricalReportBuyerSideClick.id
        )
    }

    /** Tracking for the error when a report request */
    suspend fun onRequestForHistoryReportError(ad: Ad) {
        sendEvent(
            ad,
            EVENT_ERROR,
            REQUEST,
            PlanJourneyStep.HistoricalReportBuyerSideError.id
        )
    }

    /** Tracking for the success of the report request */
    suspend fun onRequestForHistoryReportSuccess(ad: Ad) {
        sendEvent(
            ad,
            EVENT_CONFIRMATION,
            REQUEST,
            PlanJourneyStep.HistoricalReportBuyerSideConfirmation.id
        )
    }

    /** Log the display of the CTA to request a history report for a car */
    suspend fun onShowCtaRequestForHistoryReport(ad: Ad) {
        sendEvent(
            ad,
            DISPLAY,
            REQUEST,
            PlanJourneyStep.HistoricalReportBuyerSideButtonDisplay.id
        )
    }

    /** Log the display of the CTA to display a history report for a car */
    suspend fun onShowDisplayCtaForHistoryReport(ad: Ad) {
        sendEvent(
            ad,
            DISPLAY,
            CONSULTATION,
            PlanJourneyStep.HistoricalReportBuyerSideButtonDisplay.id
        )
    }

    /** Generic method to send our history report event */
    private suspend fun sendEvent(
        ad: Ad,
        stepName: String,
        path: String,
        planJourneyStepId: String
    ) {
        // The first two arguments name the position in the plan journey step. The third argument
        // is named "path" but carries either CONSULTATION or REQUEST. The second argument,
        // stepName, carries the event kind (EVENT_ASK, EVENT_ERROR, EVENT_CONFIRMATION or
        // DISPLAY).
        domainTracker.sendPageLoad(
            planJourneyEventName = planJourneyStepId,
            projectName = Event.Vertical.name,
            additionnalDatalayer = buildMap {
                put(ACCOUNT, if (ad.isCompanyAd) PRO else PART)
                // The action is always the CTA display value, whatever event is sent; the event
                // kind is carried by STEP_NAME.
                put(ACTION, Action.CtaDisplay.value)
                put(ACTIVITY_SECTOR, ad.getActivitySector().toString())
                // Worked example: for a category with id "10" and parent "2", cat_id is "2" and
                // subcat_id is "10". For a top-level category with id "2", cat_id is "2" and
                // subcat_id is null.
                put(CAT_ID, ad.categoryId())
                put(LIST_ID, ad.id)
                put(OFFERS, if (ad.isCompanyAd) PRO else PART)
                // ONLINE_STORE_ID and USER_ID both hold the ad owner's id, not the viewing user's.
                put(ONLINE_STORE_ID, ad.userId)
                put(PAGE_NAME, AD_VIEW)
                put(PATH, path)
                put(PROJECT_NAME, Project.HistoricalReport.name)
                put(PRO_TYPE, if (ad.isImported) IMPORT else MANUEL)
                put(STEP_NAME, stepName)
                put(SUB_CAT_ID, ad.subCategoryId())
                put(USER_ID, ad.userId)
            }.plusCategoryDatalayerById(ad)
        )
    }

    /**
     * Returns datalayer with a category/subcategory datalayer added to it according to an ad
     *
     * @param ad The ad we use to retrieve the category/sub-category we need to retrieve the datalayer.
     * @return The enhanced datalayer with the category/subcategory datalayer added to it.
     */
    private suspend fun Map<String, Any?>.plusCategoryDatalayerById(ad: Ad): Map<String, Any?> {
        // With no category id, the map is returned with no lookup, so no suspension happens on the
        // use case.
        val id = ad.category?.id ?: return this + emptyMap()
        val datalayerCategory = trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(id)
        // On a key clash, values from the category datalayer replace the ones built above, because
        // the right-hand map of "+" wins.
        return this + (datalayerCategory ?: emptyMap())
    }

    /** Parent category id, or the category id itself when there is no parent */
    private fun Ad.categoryId(): String? =
        category?.categoryParentId ?: category?.id

    /** Category id, only when the category has a parent */
    private fun Ad.subCategoryId(): String? =
        category?.id?.takeIf { category?.categoryParentId != null }

    /**
     * These keys and values must match the ones the real estate tags send. For example, "compte",
     * "offres", "listid" and "cat_id" are the same strings there, so a change here will split
     * reports between the two sets of events.
     */
    companion object {
        const val EVENT_ASK = "event_ask"
        const val EVENT_CONFIRMATION = "event_confirmation"
        const val EVENT_ERROR = "event_error"
        const val REQUEST = "request"
        const val CONSULTATION = "consultation"
        const val DISPLAY = "display"
        const val ACCOUNT = "compte"
        const val ACTION = "action"
        const val AD_VIEW = "ad_view"
        const val CAT_ID = "cat_id"
        const val LIST_ID = "listid"
        const val OFFERS = "offres"
        const val ONLINE_STORE_ID = "online_store_id"
        const val PAGE_NAME = "page_name"
        const val PART = "part"
        const val PATH = "path"
        const val PRO = "pro"
        const val PROJECT_NAME = "project_name"
        const val PRO_TYPE = "pro_type"
        const val STEP_NAME = "step_name"
        const val SUB_CAT_ID = "subcat_id"
        const val USER_ID = "user_id"
        const val MANUEL = "manuel"
        const val IMPORT = "import"
        const val ACTIVITY_SECTOR = "activity_sector"
    }
}
