/*
 * Reports estimation entry-point events, both load impressions and clicks, through the injected
 * DomainTagger. Each public method picks an entry point and a step name from the OriginModel
 * subtype, then hands them to send. That method builds an insertion-ordered map of indicators and
 * wraps it, with the fixed event name and path, in a LegacyDomainTrackingLoad. The class keeps no
 * state besides the tagger, so calls need no particular order. Only a click from an ad view passes
 * a list id.
 */
package fr.ixvator.realestateestimationentrypoint.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import fr.ixvator.usecases.garnotec.model.OriginModel
import javax.inject.Inject

class LegacyGarnoTecEntryPointTracker @Inject constructor(
    private val domainTagger: DomainTagger,
) {
    /**
     * The step name is the impression prefix joined to the entry point by an underscore, so AdView
     * gives "impression_pre_estimate_ad_view". No branch here passes a list id.
     */
    fun sendLoadImpression(origin: OriginModel, isError: Boolean = false) {
        when (origin) {
            is OriginModel.AdView -> {
                send(
                    entryPoint = REAL_ESTATE_ESTIMATION_ADVIEW_ENTRY_POINT,
                    stepName = "${REAL_ESTATE_ESTIMATION_IMPRESSION}_$REAL_ESTATE_ESTIMATION_ADVIEW_ENTRY_POINT",
                    listId = null,
                    error = isError
                )
            }
            is OriginModel.AdSearch -> {
                send(
                    entryPoint = REAL_ESTATE_ESTIMATION_ADSEARCH_ENTRY_POINT,
                    stepName = "${REAL_ESTATE_ESTIMATION_IMPRESSION}_$REAL_ESTATE_ESTIMATION_ADSEARCH_ENTRY_POINT",
                    listId = null,
                    error = isError
                )
            }
            is OriginModel.ExternalCampaign -> {
                send(
                    entryPoint = REAL_ESTATE_ESTIMATION_EXTERNAL_CAMPAIGN_ENTRY_POINT,
                    stepName = "${REAL_ESTATE_ESTIMATION_IMPRESSION}_$REAL_ESTATE_ESTIMATION_EXTERNAL_CAMPAIGN_ENTRY_POINT",
                    listId = null,
                    error = isError
                )
            }
        }
    }

    /**
     * This follows the same mapping as load impressions but uses the click prefix, so AdSearch
     * gives "event_pre_estimate_ad_search". AdView is the only branch that forwards the ad's
     * adUrnId as the list id.
     */
    fun sendClickImpression(origin: OriginModel, isError: Boolean = false) {
        when (origin) {
            is OriginModel.AdView -> {
                send(
                    entryPoint = REAL_ESTATE_ESTIMATION_ADVIEW_ENTRY_POINT,
                    stepName = "${REAL_ESTATE_ESTIMATION_CLICK_EVENT}_$REAL_ESTATE_ESTIMATION_ADVIEW_ENTRY_POINT",
                    listId = origin.adUrnId,
                    error = isError
                )
            }
            is OriginModel.AdSearch -> {
                send(
                    entryPoint = REAL_ESTATE_ESTIMATION_ADSEARCH_ENTRY_POINT,
                    stepName = "${REAL_ESTATE_ESTIMATION_CLICK_EVENT}_$REAL_ESTATE_ESTIMATION_ADSEARCH_ENTRY_POINT",
                    listId = null,
                    error = isError
                )
            }
            is OriginModel.ExternalCampaign -> {
                send(
                    entryPoint = REAL_ESTATE_ESTIMATION_EXTERNAL_CAMPAIGN_ENTRY_POINT,
                    stepName = "${REAL_ESTATE_ESTIMATION_CLICK_EVENT}_$REAL_ESTATE_ESTIMATION_EXTERNAL_CAMPAIGN_ENTRY_POINT",
                    listId = null,
                    error = isError
                )
            }
        }
    }

    /**
     * Adds "error_status" only when error is true. Its value is the step name plus "_error", for
     * example "event_pre_estimate_ad_view_error".
     */
    private fun checkError(
        stepName: String,
        error: Boolean,
        indicators: LinkedHashMap<String, String>
    ) {
        if (error) {
            indicators["error_status"] = stepName + REAL_ESTATE_ESTIMATION_ERROR_SUFFIX
        }
    }

    private fun checkListId(
        listId: String?,
        indicators: LinkedHashMap<String, String>
    ) {
        // A null list id leaves the key out entirely rather than storing a placeholder.
        if (listId != null) indicators[KEY_REAL_ESTATE_ESTIMATION_LIST_ID] = listId
    }

    private fun send(
        entryPoint: String,
        stepName: String,
        listId: String? = null,
        error: Boolean
    ) {
        // A LinkedHashMap keeps insertion order, so the indicators come out as entry_point,
        // step_name, then error_status and list_id when present, then load and path.
        val indicators = LinkedHashMap<String, String>()

        indicators[KEY_REAL_ESTATE_ESTIMATION_ENTRY_POINT] = entryPoint
        indicators["step_name"] = stepName

        // The error check runs before the list id check, so error_status always precedes list_id
        // when both are present.
        checkError(stepName, error, indicators)
        checkListId(listId, indicators)
        // The load indicator is "false" for every event, impressions included.
        indicators[KEY_REAL_ESTATE_ESTIMATION_LOAD] = "false"
        indicators["path"] = REAL_ESTATE_ESTIMATION_PATH

        // The path is sent twice: once as the "path" indicator and once as the second constructor
        // argument, next to the fixed event name.
        val trackingData = LegacyDomainTrackingLoad(
            REAL_ESTATE_ESTIMATION_EVENTNAME, REAL_ESTATE_ESTIMATION_PATH, indicators
        )

        domainTagger.send(trackingData)
    }

    companion object {
        const val REAL_ESTATE_ESTIMATION_PATH = "pre_estimate"
        const val REAL_ESTATE_ESTIMATION_EVENTNAME = "mandats"

        const val REAL_ESTATE_ESTIMATION_ERROR_SUFFIX = "_error"

        const val KEY_REAL_ESTATE_ESTIMATION_LOAD = "load"
        const val REAL_ESTATE_ESTIMATION_IMPRESSION = "impression_pre_estimate"
        const val REAL_ESTATE_ESTIMATION_CLICK_EVENT = "event_pre_estimate"
        const val KEY_REAL_ESTATE_ESTIMATION_ENTRY_POINT = "entry_point"
        const val KEY_REAL_ESTATE_ESTIMATION_LIST_ID = "list_id"
        const val REAL_ESTATE_ESTIMATION_ADVIEW_ENTRY_POINT = "ad_view"
        const val REAL_ESTATE_ESTIMATION_ADSEARCH_ENTRY_POINT = "ad_search"
        const val REAL_ESTATE_ESTIMATION_EXTERNAL_CAMPAIGN_ENTRY_POINT = "external_campaign"
    }
}
