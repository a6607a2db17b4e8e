/*
 * Turns pre-estimate screen states into analytics events. trackEstimate picks a handler by the
 * state's runtime type. Each handler builds the same eight step keys, lowercasing the city,
 * mapping the timeframe to a label, taking the entry point from the constructor's origin and
 * setting to null what its state lacks. mergeWithPathParams then joins a path entry and the
 * resolved for-sale category parameters before the event is sent. Because the origin is fixed at
 * construction, one instance reports one entry point.
 */
package app.realestate.estimate

import accessibility.touchexploration.UserTrackingManager
import app.collections.MapUtils
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import common.Pair2
import tracking.category.CategoryParamsResolver
import java.util.Locale

class PreEstimateTracker(
    val domainTracker: UserTrackingManager,
    val origin: OriginModel,
    val estimateRepository: CategoryParamsResolver,
) {
    /**
     * AdView is matched by type and the other two by equality. As an expression without else, this
     * must cover every origin.
     */
    fun originName(model: OriginModel): String = when (model) {
        OriginModel.AdSearch -> "ad_search"
        is OriginModel.AdView -> "ad_view"
        OriginModel.ExternalCampaign -> "external_campaign"
    }

    /**
     * Gives the label sent as sales_forecast. Having no else, it must name every constant.
     */
    fun temporalityName(condition: TemporalityModel): String = when (condition) {
        TemporalityModel.SOON -> "soon"
        TemporalityModel.SEMESTER -> "semester"
        TemporalityModel.NEXT_SEMESTER -> "next_semester"
        TemporalityModel.NOT_SELLING -> "not_selling"
    }

    // Adds the tracking parameters resolved for the given category to the map.
    suspend fun addForSaleParams(
        params: LinkedHashMap<String, Any?>,
        sale: CategoryId.RealEstate.ForSale,
    ): LinkedHashMap<String, Any?> {
        // The category's toString form is the lookup key. putAll mutates and returns the same map,
        // and resolved keys overwrite any existing entry with the same name.
        params.putAll(estimateRepository.resolveCategoryParams(sale.toString()))
        return params
    }

    suspend fun mergeWithPathParams(params: Map<String, Any?>): Map<String, Any?> {
        // A fresh map is built on each call, so the category lookup never mutates the caller's
        // params. The step params are passed to plus second, after the path and category entries.
        val params2 = MapUtils.linkedMapOf(Pair2("path", "pre_estimate"))
        val withCategory = addForSaleParams(params2, CategoryId.RealEstate.ForSale)
        return MapUtils.plus(withCategory, params)
    }

    /**
     * Dispatch is by runtime type, and a state not listed here sends no event.
     * DashboardSearchMapperState carries no data that is used, so it only triggers the
     * form-display event.
     */
    suspend fun trackEstimate(estimate: ListingStatusCallbacks) {
        when (estimate) {
            is DashboardSearchMapperState -> {
                trackFillInForm()
            }

            is EstimateDisplay -> {
                trackEstimateDisplay(estimate)
            }

            is EstimateConfirmation -> {
                trackEstimateConfirmation(estimate)
            }

            is ContactNoFoundState -> {
                trackContactNoFound(estimate)
            }

            is ValidationFormEstimate -> {
                trackValidationForm(estimate)
            }

        }
    }

    suspend fun trackContactNoFound(contactNoFound: ContactNoFoundState) {
        // Locale.ROOT keeps the value independent of the device language. A null city stays null.
        val lowercase = contactNoFound.city?.lowercase(Locale.ROOT)
        val condition = contactNoFound.temporality
        // Example: SEMESTER gives "semester", and a null temporality sends a null sales_forecast.
        val salesForecast = condition?.let { temporalityName(it) }
        // This state has no agency data, so the three count keys are sent as null to keep the same
        // key set as the other steps.
        val params = MapUtils.mapOf(
            Pair2("step_name", "contact_no_found_pre_estimate"),
            Pair2("entry_point", originName(origin)),
            Pair2("load", "true"),
            Pair2("city", lowercase),
            Pair2("matching_agency", null),
            Pair2("uncheck_agency", null),
            Pair2("lead_total", null),
            Pair2("sales_forecast", salesForecast),
        )
        // The merged map is built as an argument before the event call, so the category resolution
        // suspends first. Every event here uses the "mandats" category.
        domainTracker.trackCustomEvent(
            "real_estate_sell_lead-pre_estimate_path-contact_no_found",
            "mandats",
            mergeWithPathParams(params),
        )
    }

    suspend fun trackEstimateConfirmation(estimate: EstimateConfirmation) {
        val lowercase = estimate.city?.lowercase(Locale.ROOT)
        val condition = estimate.temporality
        val salesForecast = condition?.let { temporalityName(it) }
        // Confirmation is the step that reports all three counts from its state.
        val params = MapUtils.mapOf(
            Pair2("step_name", "contact_form_confirmation_pre_estimate"),
            Pair2("entry_point", originName(origin)),
            Pair2("load", "true"),
            Pair2("city", lowercase),
            Pair2("matching_agency", estimate.matchingAgencies),
            Pair2("uncheck_agency", estimate.uncheckAgencies),
            Pair2("lead_total", estimate.leadTotal),
            Pair2("sales_forecast", salesForecast),
        )
        domainTracker.trackCustomEvent(
            "real_estate_sell_lead-pre_estimate_path-estimate_confirmation_step",
            "mandats",
            mergeWithPathParams(params),
        )
    }

    suspend fun trackEstimateDisplay(estimate: EstimateDisplay) {
        val lowercase = estimate.city?.lowercase(Locale.ROOT)
        val condition = estimate.temporality
        val salesForecast = condition?.let { temporalityName(it) }
        // Display reports only the matching count. Uncheck and lead totals are null at this step.
        val params = MapUtils.mapOf(
            Pair2("step_name", "property_form_pre_estimate"),
            Pair2("entry_point", originName(origin)),
            Pair2("load", "true"),
            Pair2("city", lowercase),
            Pair2("matching_agency", estimate.matchingAgencies),
            Pair2("uncheck_agency", null),
            Pair2("lead_total", null),
            Pair2("sales_forecast", salesForecast),
        )
        domainTracker.trackCustomEvent(
            "real_estate_sell_lead-pre_estimate_path-estimate_display_step",
            "mandats",
            mergeWithPathParams(params),
        )
    }

    suspend fun trackValidationForm(estimate: ValidationFormEstimate) {
        val lowercase = estimate.city?.lowercase(Locale.ROOT)
        val condition = estimate.temporality
        val salesForecast = condition?.let { temporalityName(it) }
        // Unlike every other step here, load is "false".
        val params = MapUtils.mapOf(
            Pair2("step_name", "contact_form_validation_estimate"),
            Pair2("entry_point", originName(origin)),
            Pair2("load", "false"),
            Pair2("city", lowercase),
            Pair2("matching_agency", estimate.matchingAgencies),
            Pair2("uncheck_agency", estimate.uncheckAgencies),
            Pair2("lead_total", estimate.leadTotal),
            Pair2("sales_forecast", salesForecast),
        )
        domainTracker.trackCustomEvent(
            "real_estate_sell_lead-pre_estimate_path-event_validation_form_estimate_step",
            "mandats",
            mergeWithPathParams(params),
        )
    }

    suspend fun trackFillInForm() {
        // The map step has no city or timeframe yet, so only the step name, entry point and load
        // carry values.
        val params = MapUtils.mapOf(
            Pair2("step_name", "property_form_map_pre_estimate"),
            Pair2("entry_point", originName(origin)),
            Pair2("load", "true"),
            Pair2("city", null),
            Pair2("matching_agency", null),
            Pair2("uncheck_agency", null),
            Pair2("lead_total", null),
            Pair2("sales_forecast", null),
        )
        domainTracker.trackCustomEvent(
            "real_estate_sell_lead-pre_estimate_path-fill_in_form_display_step",
            "mandats",
            mergeWithPathParams(params),
        )
    }
}
