/*
 * Models the kinds of seller profile an ad view can show as a sealed hierarchy, so a when over it
 * must handle every case.
 */
package fr.ixvator.features.adview.verticals.common.profile

import fr.ixvator.usecases.getuserbadges.models.UserBadge

sealed class AdViewProfileType {
    /**
     * A single shared instance for ads with no owner id; it carries no data.
     */
    data object AdWithoutUserId : AdViewProfileType()

    data class Part(
        val adOwnerId: String,
        val categoryId: String?,
    ) : AdViewProfileType()

    /**
     * Every Boolean flag defaults to false and rating to null, so any omitted option stays off.
     */
    data class Pro(
        val adOwnerId: String,
        val categoryId: String?,
        val name: String,
        val siren: String?,
        val rating: AdViewProStore.Rating? = null,
        val couldRequestMoreInfoAboutProSeller: Boolean = false,
        val couldContactProSeller: Boolean = false,
        val hasTopSellerBadge: Boolean = false,
    ) : AdViewProfileType()

    /**
     * Unlike Pro, it holds a whole AdViewProStore rather than separate name, siren and rating
     * fields.
     */
    data class TorteNia(
        val adOwnerId: String,
        val categoryId: String?,
        val proStore: AdViewProStore,
        val couldRequestMoreInfoAboutProSeller: Boolean = false,
        val couldContactProSeller: Boolean = false,
        val couldSeeEmployer: Boolean = false,
        val couldFollowProSeller: Boolean = false,
        val hasTopSellerBadge: Boolean = false,
        val feedbackBadges: List<UserBadge.FeedbackBadge> = emptyList(),
    ) : AdViewProfileType()
}
