/*
 * Holds the shared datalayer keys, fixed values and step id builder used by
 * SelfPromotionTrackerImpl.
 */
@file:JvmName("SelfPromotionTrackerImplKt")

package fr.ixvator.features.selfpromotion.tracker

const val PROJECT_NAME_KEY = "project_name"
const val PROJECT_NAME = "promote"

const val PATH_NAME_KEY = "path"
const val NAME_PROMOTE_KEY = "name_promote"
const val POSITION_PROMOTE_KEY = "position_promote_1"
const val TYPE_PROMOTE_KEY = "type_promote"

const val PROJECT_PREFIX = "auto_promotion"
const val SELF_PROMOTION_TRACKER_EVENTNAME = "messaging"

/**
 * The id depends only on the action type, not on the banner, so DisplayPlacement always gives
 * "promote-auto_promotion-display_auto_promotion_placement".
 */
internal fun TrackingAction.generateStepId(): String {
    return "promote-${PROJECT_PREFIX}-${journeyStepName}"
}
