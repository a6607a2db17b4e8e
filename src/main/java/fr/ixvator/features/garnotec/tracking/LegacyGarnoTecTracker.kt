/*
 * Turns each pre-estimate flow event into one LegacyDomainTrackingLoad sent through the injected
 * DomainTagger. Every public method picks a step-name constant and a load or click flag, adds the
 * listing id only when the injected origin is an AdView, and delegates to send. send builds an
 * ordered string map of indicators, skipping null values, and tags it with a fixed event name and
 * flow. The origin is fixed per instance, so the entry point and listing id stay the same for
 * every event one instance sends.
 */
package fr.ixvator.features.garnotec.tracking

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import fr.ixvator.usecases.garnotec.model.OriginModel
import javax.inject.Inject

/**
 * The isError defaults come from the interface, because Kotlin overrides cannot redeclare default
 * values.
 */
class LegacyGarnoTecTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val origin: OriginModel,
) : LegacyEstimationTracker {

    /**
     * Load event: isLoad is true, so the load indicator is sent as the string true.
     */
    override fun sendLoadFormConfirmation(
        leadTotal: Int?,
        city: String?,
        matchingAgencies: Int?,
        uncheckedAgencies: Int?,
        isError: Boolean,
    ) = send(
        stepName = REAL_ESTATE_ESTIMATION_FORM_CONFIRMATION,
        leadTotal = leadTotal,
        city = city,
        matchingAgencies = matchingAgencies,
        uncheckedAgencies = uncheckedAgencies,
        listId = (origin as? OriginModel.AdView)?.listId,
        error = isError,
        isLoad = true,
    )

    /**
     * Click events such as this one pass isLoad false; otherwise the payload is built the same way
     * as the confirmation load.
     */
    override fun sendClickValidateForm(
        leadTotal: Int?,
        city: String?,
        matchingAgencies: Int?,
        uncheckedAgencies: Int?,
        isError: Boolean,
    ) = send(
        stepName = REAL_ESTATE_ESTIMATION_VALIDATE_FORM,
        leadTotal = leadTotal,
        city = city,
        matchingAgencies = matchingAgencies,
        uncheckedAgencies = uncheckedAgencies,
        listId = (origin as? OriginModel.AdView)?.listId,
        error = isError,
        isLoad = false,
    )

    override fun sendClickValidatePros(
        leadTotal: Int?,
        city: String?,
        matchingAgencies: Int?,
        uncheckedAgencies: Int?,
        isError: Boolean,
    ) = send(
        stepName = REAL_ESTATE_ESTIMATION_VALIDATE_PROS,
        leadTotal = leadTotal,
        city = city,
        matchingAgencies = matchingAgencies,
        uncheckedAgencies = uncheckedAgencies,
        listId = (origin as? OriginModel.AdView)?.listId,
        error = isError,
        isLoad = false,
    )

    /**
     * Sends no lead_total or uncheck_agency key, because those parameters fall back to null in
     * send.
     */
    override fun sendClickSeePros(
        city: String?,
        matchingAgencies: Int?,
        isError: Boolean,
    ) = send(
        stepName = REAL_ESTATE_ESTIMATION_SEE_PROS,
        city = city,
        matchingAgencies = matchingAgencies,
        listId = (origin as? OriginModel.AdView)?.listId,
        error = isError,
        isLoad = false,
    )

    override fun sendLoadPropertyForm(
        city: String?,
        matchingAgencies: Int?,
        isError: Boolean,
    ) = send(
        stepName = REAL_ESTATE_ESTIMATION_PROPERTY_FORM,
        city = city,
        matchingAgencies = matchingAgencies,
        listId = (origin as? OriginModel.AdView)?.listId,
        error = isError,
        isLoad = true,
    )

    /**
     * Only entry_point, step_name, the optional error_status, list_id, load and path reach the map
     * here.
     */
    override fun sendLoadContactNotFound(isError: Boolean) = send(
        stepName = REAL_ESTATE_ESTIMATION_CONTACT_NOT_FOUND,
        listId = (origin as? OriginModel.AdView)?.listId,
        error = isError,
        isLoad = true,
    )

    override fun sendLoadPropertyFormMap(isError: Boolean) = send(
        stepName = REAL_ESTATE_ESTIMATION_PROPERTY_FORM_MAP,
        listId = (origin as? OriginModel.AdView)?.listId,
        error = isError,
        isLoad = true,
    )

    /**
     * Adds error_status only when error is true, built as the step name plus the suffix; for
     * example, property_form_pre_estimate becomes property_form_pre_estimate_error. When error is
     * false, the key is absent rather than empty.
     */
    private fun checkError(
        stepName: String,
        error: Boolean,
        indicators: LinkedHashMap<String, String>,
    ) {
        if (error) {
            indicators["error_status"] = stepName.plus(REAL_ESTATE_ESTIMATION_ERROR_SUFFIX)
        }
    }

    /**
     * Each of these helpers writes its key only for a non-null value, so a count of zero is still
     * sent as "0", while null leaves the key out.
     */
    private fun checkLeadTotal(leadTotal: Int?, indicators: LinkedHashMap<String, String>) {
        leadTotal?.let { indicators[KEY_REAL_ESTATE_ESTIMATION_LEAD_TOTAL] = it.toString() }
    }

    private fun checkCity(city: String?, indicators: LinkedHashMap<String, String>) {
        city?.let { indicators[KEY_REAL_ESTATE_ESTIMATION_CITY] = it }
    }

    private fun checkMatchingAgencies(matchingAgencies: Int?, indicators: LinkedHashMap<String, String>) {
        matchingAgencies?.let { indicators[KEY_REAL_ESTATE_ESTIMATION_MATCHING_AGENCIES] = it.toString() }
    }

    private fun checkUncheckedAgencies(uncheckedAgencies: Int?, indicators: LinkedHashMap<String, String>) {
        uncheckedAgencies?.let { indicators[KEY_REAL_ESTATE_ESTIMATION_UNCHECKED_AGENCIES] = it.toString() }
    }

    private fun checkListId(listId: String?, indicators: LinkedHashMap<String, String>) {
        listId?.let { indicators[KEY_REAL_ESTATE_ESTIMATION_LIST_ID] = it }
    }

    /**
     * Builds and sends one event. Keys are inserted in a fixed order: entry_point, step_name,
     * error_status, lead_total, city, matching_agency, uncheck_agency, list_id, load, path. The
     * LinkedHashMap keeps that order in the payload. Each call creates a new map, so no state is
     * shared between events.
     */
    private fun send(
        stepName: String,
        leadTotal: Int? = null,
        city: String? = null,
        matchingAgencies: Int? = null,
        uncheckedAgencies: Int? = null,
        listId: String? = null,
        error: Boolean,
        isLoad: Boolean,
    ) {
        val indicators = linkedMapOf<String, String>()

        // The when has no else branch, so a new OriginModel case fails to compile until it gets an
        // entry point here.
        val entryPoint = when (origin) {
            is OriginModel.AdView -> REAL_ESTATE_ESTIMATION_ADVIEW_ENTRY_POINT
            OriginModel.AdSearch -> REAL_ESTATE_ESTIMATION_ADSEARCH_ENTRY_POINT
            OriginModel.ExternalCampaign -> REAL_ESTATE_ESTIMATION_EXTERNAL_CAMPAIGN_ENTRY_POINT
        }

        indicators[KEY_REAL_ESTATE_ESTIMATION_ENTRY_POINT] = entryPoint
        indicators["step_name"] = stepName
        checkError(stepName, error, indicators)
        checkLeadTotal(leadTotal, indicators)
        checkCity(city, indicators)
        checkMatchingAgencies(matchingAgencies, indicators)
        checkUncheckedAgencies(uncheckedAgencies, indicators)
        checkListId(listId, indicators)
        // Booleans are sent as the strings true or false, because every indicator value is a
        // String.
        indicators[KEY_REAL_ESTATE_ESTIMATION_LOAD] = isLoad.toString()
        indicators["path"] = REAL_ESTATE_ESTIMATION_PATH

        // The path constant is sent twice, as the flow and as the path indicator.
        domainTagger.send(
            LegacyDomainTrackingLoad(
                eventName = REAL_ESTATE_ESTIMATION_EVENTNAME,
                flow = REAL_ESTATE_ESTIMATION_PATH,
                indicators = indicators,
            ),
        )
    }

    /**
     * Key constants name the entries of the indicator map; the other strings are their values,
     * step names or the event name.
     */
    companion object {
        const val REAL_ESTATE_ESTIMATION_EVENTNAME = "mandats"
        const val REAL_ESTATE_ESTIMATION_PATH = "pre_estimate"

        @VisibleForTesting
        const val REAL_ESTATE_ESTIMATION_ERROR_SUFFIX = "_error"
        const val KEY_REAL_ESTATE_ESTIMATION_CITY = "city"
        const val KEY_REAL_ESTATE_ESTIMATION_MATCHING_AGENCIES = "matching_agency"
        const val KEY_REAL_ESTATE_ESTIMATION_LEAD_TOTAL = "lead_total"
        const val KEY_REAL_ESTATE_ESTIMATION_UNCHECKED_AGENCIES = "uncheck_agency"
        const val KEY_REAL_ESTATE_ESTIMATION_LIST_ID = "list_id"
        const val KEY_REAL_ESTATE_ESTIMATION_LOAD = "load"
        const val KEY_REAL_ESTATE_ESTIMATION_ENTRY_POINT = "entry_point"
        const val REAL_ESTATE_ESTIMATION_ADVIEW_ENTRY_POINT = "ad_view"
        const val REAL_ESTATE_ESTIMATION_ADSEARCH_ENTRY_POINT = "ad_search"
        const val REAL_ESTATE_ESTIMATION_EXTERNAL_CAMPAIGN_ENTRY_POINT = "external_campaign"
        const val REAL_ESTATE_ESTIMATION_PROPERTY_FORM = "property_form_pre_estimate"
        const val REAL_ESTATE_ESTIMATION_PROPERTY_FORM_MAP = "property_form_map_pre_estimate"
        const val REAL_ESTATE_ESTIMATION_FORM_CONFIRMATION = "contact_form_confirmation_pre_estimate"
        const val REAL_ESTATE_ESTIMATION_CONTACT_NOT_FOUND = "contact_no_found_pre_estimate"
        const val REAL_ESTATE_ESTIMATION_VALIDATE_FORM = "contact_form_validation_pre_estimate"
        const val REAL_ESTATE_ESTIMATION_VALIDATE_PROS = "contact_pop_in_validation_pre_estimate"
        const val REAL_ESTATE_ESTIMATION_SEE_PROS = "event_agency_discover_pre_estimate"
    }
}
