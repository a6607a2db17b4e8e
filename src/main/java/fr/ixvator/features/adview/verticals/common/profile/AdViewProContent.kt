/*
 * Holds a professional seller's profile as a ProfileEvent: identity taken from the ad, an optional
 * rating, contact and follow flags, and online presence text.
 */
package fr.ixvator.features.adview.verticals.common.profile

import app.ui.content.ProfileEvent

data class Pro(
    val adOwnerId: String,
    val categoryId: String?,
    val name: String,
    val siren: String?,
    val rating: AdViewProStore.Rating?,
    val couldRequestMoreInfoAboutProSeller: Boolean,
    val couldContactProSeller: Boolean,
    val hasTopSellerBadge: Boolean,
    val canBeFollowed: Boolean,
    val isOnline: Boolean,
    val replyRate: String?,
    val replyTime: String?,
    val lastActivity: String?
) : ProfileEvent()
