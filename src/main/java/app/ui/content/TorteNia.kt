package app.ui.content

import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore

/**
 * Only hasTorteNiaAccess has a default, so every other flag must be passed explicitly; it is a
 * ProfileEvent, unlike the AdViewProfileSupport siblings.
 */
data class TorteNia(val adOwnerId: String,
        val categoryId: String?,
        val proStore: AdViewProStore,
        val couldRequestMoreInfoAboutProSeller: Boolean,
        val couldContactProSeller: Boolean,
        val couldSeeEmployer: Boolean,
        val couldFollowProSeller: Boolean,
        val hasTopSellerBadge: Boolean,
        val hasTorteNiaAccess: Boolean = true,
        val isOnline: Boolean,
        val replyRate: String?,
        val replyTime: String?,
        val lastActivity: String?
    ) : ProfileEvent()
