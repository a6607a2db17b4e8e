/*
 * Turns GarnoTec pre-estimate actions into page-load tracking calls on DomainTracker. invoke sends
 * each supported action to a private sender. That sender builds a datalayer map and passes it on
 * with a fixed step id and a shared event name. Every datalayer starts from a common base: a
 * "path" entry plus the category datalayer of the for-sale real estate category, fetched from
 * TrackingCategoryUseCase on each send. The action's own entries are then layered on top. The
 * injected OriginModel is read on every send, so all events from one instance report the same
 * entry point.
 */
package fr.ixvator.features.garnotec.tracking

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

class GarnoTecTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
    private val origin: OriginModel,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) : GarnoTecTracker {

    /**
     * Only five action types produce a page load; any other GarnoTecAction is ignored
     * without error.
     */
    override suspend fun invoke(action: GarnoTecAction) {
        // Each branch suspends until its sender's sendPageLoad call returns, so invoke completes
        // only after the event has been handed to DomainTracker.
        when (action) {
            is GarnoTecAction.FillInFormDisplay -> sendFillInFormDisplayStep()
            is GarnoTecAction.EstimateDisplay -> sendEstimateDisplayStep(action)
            is GarnoTecAction.EstimateConfirmation -> sendEstimateConfirmationStep(
                action
            )

            is GarnoTecAction.ContactNoFound -> sendContactNoFound(action)
            is GarnoTecAction.ValidationFormEstimate -> sendEventValidationFormEstimateStep(
                action
            )

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The form display step has no action data, so it takes no parameter and sends null for city,
     * agencies, lead total and forecast. The keys stay in the map, giving this payload the same
     * eight element keys as the other senders.
     */
    private suspend fun sendFillInFormDisplayStep() {
        domainTracker.sendPageLoad(
            planJourneyStepId = FILL_IN_FORM_DISPLAY_STEP_ID,
            eventName = REAL_ESTATE_ESTIMATE_EVENT_NAME,
            datalayer = getDefaultDataPlus(
                elements = mapOf(
                    "step_name" to REAL_ESTATE_ESTIMATE_PROPERTY_FORM_MAP_STEP_NAME,
                    REAL_ESTATE_ESTIMATE_ENTRY_POINT_KEY_ID to origin.toEntryPoint(),
                    "load" to true.toString(),
                    REAL_ESTATE_ESTIMATE_CITY_KEY_ID to null,
                    REAL_ESTATE_ESTIMATE_MATCHING_AGENCY_KEY_ID to null,
                    REAL_ESTATE_ESTIMATE_UNCHECK_AGENCY_KEY_ID to null,
                    REAL_ESTATE_ESTIMATE_LEAD_TOTAL_KEY_ID to null,
                    REAL_ESTATE_ESTIMATE_SALES_FORECAST_KEY_ID to null
                )
            )
        )
    }

    /**
     * Adds the city in lower case and the matching agencies as given. For example, "Lyon" becomes
     * "lyon", and a null city stays null through the safe call. It also adds the sale forecast
     * mapped from temporality. Uncheck agency and lead total are sent as null.
     */
    private suspend fun sendEstimateDisplayStep(action: GarnoTecAction.EstimateDisplay) {
        domainTracker.sendPageLoad(
            planJourneyStepId = ESTIMATE_DISPLAY_STEP_ID,
            eventName = REAL_ESTATE_ESTIMATE_EVENT_NAME,
            datalayer = getDefaultDataPlus(
                elements = mapOf(
                    "step_name" to REAL_ESTATE_ESTIMATE_PROPERTY_FORM_STEP_NAME,
                    REAL_ESTATE_ESTIMATE_ENTRY_POINT_KEY_ID to origin.toEntryPoint(),
                    "load" to true.toString(),
                    REAL_ESTATE_ESTIMATE_CITY_KEY_ID to action.city?.lowercase(),
                    REAL_ESTATE_ESTIMATE_MATCHING_AGENCY_KEY_ID to action.matchingAgencies,
                    REAL_ESTATE_ESTIMATE_UNCHECK_AGENCY_KEY_ID to null,
                    REAL_ESTATE_ESTIMATE_LEAD_TOTAL_KEY_ID to null,
                    REAL_ESTATE_ESTIMATE_SALES_FORECAST_KEY_ID to action.temporality?.toSaleForecast(),
                )
            )
        )
    }

    /**
     * Confirmation fills every element from the action: city (lowercased), matching and unchecked
     * agencies, lead total and sale forecast.
     */
    private suspend fun sendEstimateConfirmationStep(
        action: GarnoTecAction.EstimateConfirmation
    ) {
        domainTracker.sendPageLoad(
            planJourneyStepId = ESTIMATE_CONFIRMATION_STEP_ID,
            eventName = REAL_ESTATE_ESTIMATE_EVENT_NAME,
            datalayer = getDefaultDataPlus(
                elements = mapOf(
                    "step_name" to REAL_ESTATE_ESTIMATE_CONFIRMATION_STEP_NAME,
                    REAL_ESTATE_ESTIMATE_ENTRY_POINT_KEY_ID to origin.toEntryPoint(),
                    "load" to true.toString(),
                    REAL_ESTATE_ESTIMATE_CITY_KEY_ID to action.city?.lowercase(),
                    REAL_ESTATE_ESTIMATE_MATCHING_AGENCY_KEY_ID to action.matchingAgencies,
                    REAL_ESTATE_ESTIMATE_UNCHECK_AGENCY_KEY_ID to action.uncheckAgencies,
                    REAL_ESTATE_ESTIMATE_LEAD_TOTAL_KEY_ID to action.leadTotal,
                    REAL_ESTATE_ESTIMATE_SALES_FORECAST_KEY_ID to action.temporality?.toSaleForecast(),
                )
            )
        )
    }

    /**
     * Only city and sale forecast come from the action here; both agency keys and the lead total
     * are sent as null.
     */
    private suspend fun sendContactNoFound(action: GarnoTecAction.ContactNoFound) {
        domainTracker.sendPageLoad(
            planJourneyStepId = CONTACT_NO_FOUND_STEP_ID,
            eventName = REAL_ESTATE_ESTIMATE_EVENT_NAME,
            datalayer = getDefaultDataPlus(
                elements = mapOf(
                    "step_name" to REAL_ESTATE_ESTIMATE_CONTACT_NO_FOUND_STEP_NAME,
                    REAL_ESTATE_ESTIMATE_ENTRY_POINT_KEY_ID to origin.toEntryPoint(),
                    "load" to true.toString(),
                    REAL_ESTATE_ESTIMATE_CITY_KEY_ID to action.city?.lowercase(),
                    REAL_ESTATE_ESTIMATE_MATCHING_AGENCY_KEY_ID to null,
                    REAL_ESTATE_ESTIMATE_UNCHECK_AGENCY_KEY_ID to null,
                    REAL_ESTATE_ESTIMATE_LEAD_TOTAL_KEY_ID to null,
                    REAL_ESTATE_ESTIMATE_SALES_FORECAST_KEY_ID to action.temporality?.toSaleForecast(),
                )
            )
        )
    }

    private suspend fun sendEventValidationFormEstimateStep(
        action: GarnoTecAction.ValidationFormEstimate
    ) {
        // Unlike the other four senders, this one sets "load" to "false" while still going through
        // sendPageLoad. The value is the string form of the Boolean, as in the others.
        domainTracker.sendPageLoad(
            planJourneyStepId = VALIDATION_FORM_ESTIMATE_STEP_ID,
            eventName = REAL_ESTATE_ESTIMATE_EVENT_NAME,
            datalayer = getDefaultDataPlus(
                elements = mapOf(
                    "step_name" to REAL_ESTATE_ESTIMATE_VALIDATION_STEP_NAME,
                    REAL_ESTATE_ESTIMATE_ENTRY_POINT_KEY_ID to origin.toEntryPoint(),
                    "load" to false.toString(),
                    REAL_ESTATE_ESTIMATE_CITY_KEY_ID to action.city?.lowercase(),
                    REAL_ESTATE_ESTIMATE_MATCHING_AGENCY_KEY_ID to action.matchingAgencies,
                    REAL_ESTATE_ESTIMATE_UNCHECK_AGENCY_KEY_ID to action.uncheckAgencies,
                    REAL_ESTATE_ESTIMATE_LEAD_TOTAL_KEY_ID to action.leadTotal,
                    REAL_ESTATE_ESTIMATE_SALES_FORECAST_KEY_ID to action.temporality?.toSaleForecast(),
                )
            )
        )
    }

    /**
     * Builds the base map, then merges the step's elements into it. Map.plus lets the right side
     * win, so any key in elements replaces the same key from the base. The result is a new map;
     * the mutable base is not returned to callers as such.
     */
    private suspend fun getDefaultDataPlus(elements: Map<String, Any?>): Map<String, Any?> {
        return mutableMapOf<String, Any?>(
            "path" to REAL_ESTATE_ESTIMATE_PATH
        ).addCategoryDatalayer(
            categoryId = CategoryId.RealEstate.ForSale
        ) + elements
    }

    /**
     * Mutates the receiver in place with putAll, so keys from the category lookup overwrite any
     * the map already held, including "path" if the lookup returns it. It returns the same
     * instance typed as a read-only Map so the caller can chain the plus. The lookup is a suspend
     * call made once per tracked event.
     */
    private suspend fun MutableMap<String, Any?>.addCategoryDatalayer(
        categoryId: CategoryId
    ): Map<String, Any?> {
        putAll(
            trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(
                categoryId.toString()
            )
        )
        // Returning the receiver rather than a copy keeps the putAll result visible to the chained
        // plus in getDefaultDataPlus.
        return this
    }

    /**
     * Exhaustive when with no else, so adding an OriginModel subtype stops compiling here until it
     * is mapped. AdView is matched by type, the others by equality.
     */
    private fun OriginModel.toEntryPoint(): String = when (this) {
        OriginModel.AdSearch -> REAL_ESTATE_ESTIMATE_ENTRY_POINT_AD_SEARCH
        is OriginModel.AdView -> REAL_ESTATE_ESTIMATE_ENTRY_POINT_AD_VIEW
        OriginModel.ExternalCampaign -> REAL_ESTATE_ESTIMATE_ENTRY_POINT_EXT_CAMPAIGN
    }

    /**
     * Maps each TemporalityModel constant to its forecast string; with no else branch, a new
     * constant must be added here. Callers use a safe call, so a null temporality yields a null
     * forecast without reaching this function.
     */
    private fun TemporalityModel.toSaleForecast(): String = when (this) {
        TemporalityModel.SOON -> REAL_ESTATE_ESTIMATE_SALE_FORECAST_SOON
        TemporalityModel.SEMESTER -> REAL_ESTATE_ESTIMATE_SALE_FORECAST_SEMESTER
        TemporalityModel.NEXT_SEMESTER -> REAL_ESTATE_ESTIMATE_SALE_FORECAST_NEXT_SEMESTER
        TemporalityModel.NOT_SELLING -> REAL_ESTATE_ESTIMATE_SALE_FORECAST_NOT_SELLING
    }

    /**
     * These strings are the exact step names, keys and values handed to DomainTracker, so changing
     * one changes what every event carries.
     */
    private companion object {
        const val REAL_ESTATE_ESTIMATE_PATH = "pre_estimate"
        const val REAL_ESTATE_ESTIMATE_ENTRY_POINT_AD_VIEW = "ad_view"
        const val REAL_ESTATE_ESTIMATE_ENTRY_POINT_AD_SEARCH = "ad_search"
        const val REAL_ESTATE_ESTIMATE_ENTRY_POINT_EXT_CAMPAIGN = "external_campaign"
        const val REAL_ESTATE_ESTIMATE_PROPERTY_FORM_MAP_STEP_NAME = "property_form_map_pre_estimate"
        const val REAL_ESTATE_ESTIMATE_PROPERTY_FORM_STEP_NAME = "property_form_pre_estimate"
        const val REAL_ESTATE_ESTIMATE_CONFIRMATION_STEP_NAME = "contact_form_confirmation_pre_estimate"
        const val REAL_ESTATE_ESTIMATE_CONTACT_NO_FOUND_STEP_NAME = "contact_no_found_pre_estimate"
        const val REAL_ESTATE_ESTIMATE_VALIDATION_STEP_NAME = "contact_form_validation_estimate"
        const val REAL_ESTATE_ESTIMATE_EVENT_NAME = "mandats"
        const val REAL_ESTATE_ESTIMATE_ENTRY_POINT_KEY_ID = "entry_point"
        const val REAL_ESTATE_ESTIMATE_CITY_KEY_ID = "city"
        const val REAL_ESTATE_ESTIMATE_MATCHING_AGENCY_KEY_ID = "matching_agency"
        const val REAL_ESTATE_ESTIMATE_UNCHECK_AGENCY_KEY_ID = "uncheck_agency"
        const val REAL_ESTATE_ESTIMATE_LEAD_TOTAL_KEY_ID = "lead_total"
        const val REAL_ESTATE_ESTIMATE_SALES_FORECAST_KEY_ID = "sales_forecast"
        const val REAL_ESTATE_ESTIMATE_SALE_FORECAST_SOON = "soon"
        const val REAL_ESTATE_ESTIMATE_SALE_FORECAST_SEMESTER = "semester"
        const val REAL_ESTATE_ESTIMATE_SALE_FORECAST_NEXT_SEMESTER = "next_semester"
        const val REAL_ESTATE_ESTIMATE_SALE_FORECAST_NOT_SELLING = "not_selling"

        /**
         * Step ids are compile-time string templates on this prefix. For example,
         * ESTIMATE_DISPLAY_STEP_ID is
         * "real_estate_sell_lead-pre_estimate_path-estimate_display_step", so editing the prefix
         * changes all five ids at once.
         */
        const val REAL_ESTATE_ESTIMATION_PREFIX = "real_estate_sell_lead-pre_estimate_path-"
        const val FILL_IN_FORM_DISPLAY_STEP_ID = "${REAL_ESTATE_ESTIMATION_PREFIX}fill_in_form_display_step"
        const val ESTIMATE_DISPLAY_STEP_ID = "${REAL_ESTATE_ESTIMATION_PREFIX}estimate_display_step"
        const val ESTIMATE_CONFIRMATION_STEP_ID = "${REAL_ESTATE_ESTIMATION_PREFIX}estimate_confirmation_step"
        const val CONTACT_NO_FOUND_STEP_ID = "${REAL_ESTATE_ESTIMATION_PREFIX}contact_no_found"
        const val VALIDATION_FORM_ESTIMATE_STEP_ID = "${REAL_ESTATE_ESTIMATION_PREFIX}event_validation_form_estimate_step"
    }
}
