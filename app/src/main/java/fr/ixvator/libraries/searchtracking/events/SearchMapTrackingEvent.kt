/*
 * Models each map-screen tracking event as one subtype of a sealed hierarchy, so a `when` over
 * SearchMapTrackingEvent must cover every case. Each subtype fixes stepId, stepName and action
 * from the constants in SearchMapTrackingEventKt. Only the three data classes fill actionValue, by
 * reading `.value` from the refresh action, zoom direction or swipe direction they wrap. Every
 * other subtype leaves actionValue null.
 */
package fr.ixvator.libraries.searchtracking.events

import fr.ixvator.libraries.searchtracking.actions.SearchMapTrackingAction
import gesture.SwipeDirection
import gesture.ZoomDirection

/**
 * actionValue defaults to null, so events built without a payload carry no value, and whatever
 * reads these events must accept null here.
 */
sealed class SearchMapTrackingEvent(
    val stepId: String,
    val stepName: String,
    val action: String,
    val actionValue: String? = null
) {
    /**
     * Data objects are stateless singletons, so the same instance can be emitted every time and
     * compared by identity.
     */
    data object OnViewOnMapClicked : SearchMapTrackingEvent(
        stepId = VIEW_ON_MAP_CLICKED_EVENT_STEP_ID,
        stepName = VIEW_ON_MAP_CLICKED_EVENT_STEP_NAME,
        action = VIEW_ON_MAP_CLICKED_EVENT_ACTION
    )

    data object OnMapClosed : SearchMapTrackingEvent(
        stepId = MAP_CLOSE_EVENT_STEP_ID,
        stepName = MAP_CLOSE_EVENT_STEP_NAME,
        action = MAP_CLOSE_EVENT_ACTION
    )

    data object OnMapSwiped : SearchMapTrackingEvent(
        stepId = MAP_SWIPE_EVENT_STEP_ID,
        stepName = MAP_SWIPE_EVENT_STEP_NAME,
        action = MAP_SWIPE_EVENT_ACTION
    )

    /**
     * As a data class, two refresh events are equal when their refresh actions are equal.
     * actionValue is read from refreshAction once, at construction.
     */
    data class OnMapRefreshed(
        val refreshAction: SearchMapTrackingAction.Refresh
    ) : SearchMapTrackingEvent(
        stepId = MAP_REFRESH_EVENT_STEP_ID,
        stepName = MAP_REFRESH_EVENT_STEP_NAME,
        action = MAP_REFRESH_EVENT_ACTION,
        actionValue = refreshAction.value
    )

    /**
     * The step constants are the same for every zoom direction, so the direction can only be told
     * apart through actionValue.
     */
    data class OnMapZoomed(
        val zoomAction: ZoomDirection
    ) : SearchMapTrackingEvent(
        stepId = MAP_ZOOMED_EVENT_STEP_ID,
        stepName = MAP_ZOOMED_EVENT_STEP_NAME,
        action = MAP_ZOOMED_EVENT_ACTION,
        actionValue = zoomAction.value
    )

    data object OnMapDestinationValidated : SearchMapTrackingEvent(
        stepId = MAP_DESTINATION_VALIDATION_EVENT_STEP_ID,
        stepName = MAP_DESTINATION_VALIDATION_EVENT_STEP_NAME,
        action = MAP_DESTINATION_VALIDATION_EVENT_ACTION
    )

    data object OnMapSearchedHere : SearchMapTrackingEvent(
        stepId = MAP_SEARCH_HERE_EVENT_STEP_ID,
        stepName = MAP_SEARCH_HERE_EVENT_STEP_NAME,
        action = MAP_SEARCH_HERE_EVENT_ACTION
    )

    /**
     * Uses the MAP_AD_MARKER_CLICKED constants. Its action constant ends in STEP_ACTION, unlike
     * the other groups.
     */
    data object OnMapGarvaFenClicked : SearchMapTrackingEvent(
        stepId = MAP_AD_MARKER_CLICKED_EVENT_STEP_ID,
        stepName = MAP_AD_MARKER_CLICKED_EVENT_STEP_NAME,
        action = MAP_AD_MARKER_CLICKED_EVENT_STEP_ACTION
    )

    data object OnMapAdBottomSheetThumbnailClicked : SearchMapTrackingEvent(
        stepId = MAP_AD_BOTTOM_SHEET_THUMBNAIL_CLICKED_EVENT_STEP_ID,
        stepName = MAP_AD_BOTTOM_SHEET_THUMBNAIL_CLICKED_EVENT_STEP_NAME,
        action = MAP_AD_BOTTOM_SHEET_THUMBNAIL_CLICKED_EVENT_ACTION
    )

    data object OnMapAdBottomSheetAdsListClicked : SearchMapTrackingEvent(
        stepId = MAP_AD_BOTTOM_SHEET_ADS_LIST_CLICKED_EVENT_STEP_ID,
        stepName = MAP_AD_BOTTOM_SHEET_ADS_LIST_CLICKED_EVENT_STEP_NAME,
        action = MAP_AD_BOTTOM_SHEET_ADS_LIST_CLICKED_EVENT_ACTION
    )

    /**
     * Differs from OnMapSwiped in two ways: it uses the ad_swipe_bottomsheet step rather than
     * ad_swipe, and it carries the swipe direction as actionValue where OnMapSwiped carries none.
     */
    data class OnMapSwipedBottomSheet(
        val swipeAction: SwipeDirection
    ) : SearchMapTrackingEvent(
        stepId = MAP_SWIPE_BOTTOM_SHEET_EVENT_STEP_ID,
        stepName = MAP_SWIPE_BOTTOM_SHEET_EVENT_STEP_NAME,
        action = MAP_SWIPE_BOTTOM_SHEET_EVENT_ACTION,
        actionValue = swipeAction.value
    )

    data object OnMapInteracted : SearchMapTrackingEvent(
        stepId = MAP_INTERACTION_EVENT_STEP_ID,
        stepName = MAP_INTERACTION_EVENT_STEP_NAME,
        action = MAP_INTERACTION_EVENT_ACTION
    )

    /**
     * This is the only event whose action is event_confirmation rather than event_cta, and whose
     * step id (confirmation) differs from its step name (listing_confirmation).
     */
    data object OnMapListingConfirmed : SearchMapTrackingEvent(
        stepId = CONFIRMATION_EVENT_STEP_ID,
        stepName = CONFIRMATION_EVENT_STEP_NAME,
        action = CONFIRMATION_EVENT_ACTION
    )
}
