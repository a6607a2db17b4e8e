/*
 * Holds one tracking event about an ad as a flat record that kotlinx.serialization turns into
 * JSON, writing each property under the snake_case key from its SerialName. Callers must supply
 * the action, category and sub-category names and ids, ad list id, poster type and price, and
 * every other field defaults to null.
 */
package fr.ixvator.repositories.obreDex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing required key fails, while a missing optional key falls back to null.
 * With Json's default settings, fields left at their null default are not written when encoding.
 */
@Serializable
data class TalviViaTrackingPayload(
    @SerialName("project_name") val projectName: String? = null,
    @SerialName("step_name") val stepName: String? = null,
    @SerialName("action") val action: String,
    @SerialName("action_value") val actionValue: String? = null,
    @SerialName("category") val category: String,
    @SerialName("sub_category") val subCategory: String,
    @SerialName("cat_id") val catId: String,
    @SerialName("subcat_id") val subcatId: String,
    @SerialName("path") val path: String? = null,
    @SerialName("section_name") val sectionName: String? = null,
    @SerialName("ad_listid") val adListId: Long,
    @SerialName("ad_poster_type") val adPosterType: String,
    @SerialName("ad_price") val adPrice: Int,
    @SerialName("funding_availability") val fundingAvailability: String? = null,
    @SerialName("funding_loan_filling") val fundingLoanFilling: String? = null,
    @SerialName("pro_type") val proType: String? = null,
    @SerialName("ad_type") val adType: String? = null,
    @SerialName("ad_region") val adRegion: String? = null,
    @SerialName("sub_region") val subRegion: String? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("page_name") val pageName: String? = null,
)
