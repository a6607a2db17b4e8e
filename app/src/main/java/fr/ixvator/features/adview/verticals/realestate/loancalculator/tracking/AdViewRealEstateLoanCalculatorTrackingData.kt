/*
 * Describes one loan calculator event and turns it into the analytics key-value map sent with it.
 * Fixed keys and values are constants. Per-ad values come from the data class, and category fields
 * come from the use case.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator.tracking

import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase

internal const val EVENT_NAME = "immo"

internal const val PROJECT_NAME = "loan_calculator"
internal const val STEP_NAME = "adview_detail"
internal const val ACTION = "event_cta"

internal const val PROJECT_NAME_KEY = "project_name"
internal const val SECTION_NAME_KEY = "section_name"
internal const val ACTION_KEY = "action"
internal const val ACTION_VALUE_KEY = "action_value"
internal const val PARTNER_KEY = "partner"
internal const val AD_LIST_ID_KEY = "ad_listid"
internal const val AD_PRICE_KEY = "ad_price"
internal const val AD_POSTER_TYPE_KEY = "ad_poster_type"

internal const val ACTION_VALUE_REDIRECT_PARTNERSHIP = "redirect_partnership"
internal const val ACTION_VALUE_FIRST_INTERACTION = "first_interaction"

internal const val LOAN_CALCULATOR_CTA_EVENT_ID =
    "real_estate_sell-loan_calculator-redirect_partnership"
internal const val LOAN_CALCULATOR_FIRST_INTERACTION_EVENT_ID =
    "real_estate_sell-loan_calculator-first_interaction"

/**
 * Null adListId or partnerName still produce their keys, with null values.
 */
data class AdViewRealEstateLoanCalculatorTrackingData(
    val actionValue: String,
    val adCategoryId: String,
    val adListId: Long?,
    val adPosterType: String,
    val adPrice: Price,
    val partnerName: PartnerName?
)

/**
 * With map plus, later entries win, so a category key equal to one of these keys replaces it.
 * section_name is always present with a null value, and ad_price carries only adPrice.units.
 */
internal suspend fun AdViewRealEstateLoanCalculatorTrackingData.toTrackingDataLayer(
    trackingCategoryUseCase: TrackingCategoryUseCase
): Map<String, Any?> =
    mapOf(
        PROJECT_NAME_KEY to PROJECT_NAME,
        "step_name" to STEP_NAME,
        ACTION_KEY to ACTION,
        ACTION_VALUE_KEY to actionValue,
        SECTION_NAME_KEY to null,
        AD_LIST_ID_KEY to adListId,
        AD_POSTER_TYPE_KEY to adPosterType,
        AD_PRICE_KEY to adPrice.units,
        PARTNER_KEY to partnerName?.value,
    ) + trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(adCategoryId)
