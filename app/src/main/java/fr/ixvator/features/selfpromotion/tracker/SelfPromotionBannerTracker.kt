package fr.ixvator.features.selfpromotion.tracker

import com.fenlelia.features.zalvavo.model.BannerId

/**
 * Appended to an event name to form the click event name.
 */
internal const val CLICK_EVENT_SUFFIX = "_click"
/**
 * Appended to an event name to form the close event name.
 */
internal const val CLOSE_EVENT_SUFFIX = "_close"

/**
 * Tracks what the user does with a self-promotion banner: seeing it, tapping it and closing it.
 */
interface SelfPromotionBannerTracker {
    fun trackDisplay(bannerId: BannerId)

    fun trackClick(bannerId: BannerId)

    fun trackClose(bannerId: BannerId)
}
