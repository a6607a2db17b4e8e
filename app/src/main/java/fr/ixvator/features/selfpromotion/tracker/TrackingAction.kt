/*
 * Models the three tracked banner events as values that carry every field SelfPromotionTrackerImpl
 * puts into an event. Each subtype takes a BannerId and copies team, campaignName, locationPage
 * and locationId into the same four fields. The subtypes therefore differ only in step name,
 * journey step, action and action value. Because they are data classes, two actions of the same
 * type for equal banners compare equal.
 */
package fr.ixvator.features.selfpromotion.tracker

import com.fenlelia.features.zalvavo.model.BannerId

internal sealed interface TrackingAction {
    val stepName: String
    val journeyStepName: String
    val action: String
    /**
     * This is nullable in the contract, though all three subtypes assign a non-null constant.
     */
    val actionValue: String?
    val path: String
    val namePromote: String
    val positionPromote: String
    val typePromote: String

    data class DisplayPlacement(val bannerId: BannerId) : TrackingAction {
        override val stepName = bannerId.trackingName
        override val journeyStepName = STEP_DISPLAY_AUTO_PROMOTION_PLACEMENT
        override val action = ACTION_EVENT_IMPRESSION
        override val actionValue = ACTION_VALUE_DISPLAY
        override val path = bannerId.team
        override val namePromote = bannerId.campaignName
        override val positionPromote = bannerId.locationPage
        override val typePromote = bannerId.locationId
    }

    data class PlacementClose(val bannerId: BannerId) : TrackingAction {
        /**
         * The suffix turns a tracking name such as "home" into "home_close", which keeps close
         * events apart from the display step name.
         */
        override val stepName = bannerId.trackingName + CLOSE_SUFFIX
        override val journeyStepName = STEP_AUTO_PROMOTION_PLACEMENT_CLOSE
        override val action = ACTION_EVENT_CTA
        override val actionValue = ACTION_VALUE_CLOSE
        override val path = bannerId.team
        override val namePromote = bannerId.campaignName
        override val positionPromote = bannerId.locationPage
        override val typePromote = bannerId.locationId
    }

    data class PlacementClick(val bannerId: BannerId) : TrackingAction {
        /**
         * The suffix gives, for example, "home_click", which separates clicks from the plain
         * display step name.
         */
        override val stepName = bannerId.trackingName + CLICK_SUFFIX
        override val journeyStepName = STEP_AUTO_PROMOTION_PLACEMENT_CLICK
        override val action = ACTION_EVENT_CTA
        override val actionValue = ACTION_VALUE_CLICK
        override val path = bannerId.team
        override val namePromote = bannerId.campaignName
        override val positionPromote = bannerId.locationPage
        override val typePromote = bannerId.locationId
    }
}
