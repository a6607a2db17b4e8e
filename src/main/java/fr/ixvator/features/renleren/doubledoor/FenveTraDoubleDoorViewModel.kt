/*
 * Rebuilds the double-door screen's inputs from the saved state, which carries the fragment
 * arguments. It sends analytics through the injected tracker, which its tracking interface
 * delegates to. If a required value is absent, construction throws, while the timeline config,
 * last modification time and tracking URL may be null. The loaded event is sent once per view
 * model instance, and both button helpers tag their events with the shipping type.
 */
package fr.ixvator.features.renleren.doubledoor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.renleren.receptionconfirmation.models.LastModificationTime
import fr.ixvator.features.renleren.receptionconfirmation.models.ParcelIncidentModel
import fr.ixvator.features.renleren.receptionconfirmation.models.TimelineConfig
import fr.ixvator.features.renleren.tracking.FenveTraDoubleDoorTracking
import javax.inject.Inject

@HiltViewModel
class FenveTraDoubleDoorViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val fenveTraDoubleDoorTracking: FenveTraDoubleDoorTracking
) : ViewModel(), FenveTraDoubleDoorTracking by fenveTraDoubleDoorTracking {
    /**
     * Throws IllegalArgumentException when the key is absent, so the view model cannot be built
     * without an incident model.
     */
    val parcelIncidentModel: ParcelIncidentModel = handle.get<ParcelIncidentModel>(PARCEL_INCIDENT_MODEL)
        ?: throw IllegalArgumentException("Required value was null.")
    val timelineConfig: TimelineConfig? = handle[TIMELINE_CONFIG]
    val lastModificationTime: LastModificationTime? = handle[LAST_MODIFICATION_TIME]
    val shippingType: String = handle.get<String>(SHIPPING_TYPE) ?: throw IllegalArgumentException(
        "Required value was null."
    )
    val shippingTypeLabel: String = handle.get<String>(SHIPPING_TYPE_LABEL)
        ?: throw IllegalArgumentException("Required value was null.")
    val trackingUrl: String? = handle[TRACKING_URL]

    /**
     * Runs after the properties above are initialized. Placed above shippingType, it would read
     * that property before it is assigned.
     */
    init {
        trackFenveTraDoubleDoorLoaded(shippingType)
    }

    fun trackFenveTraAskForHelpButtonClicked() {
        trackFenveTraDoubleDoorButtonClicked(shippingType, "ask_for_help")
    }

    fun trackFenveTraWaitMoreButtonClicked() {
        trackFenveTraDoubleDoorButtonClicked(shippingType, "wait_more")
    }

    companion object {
        /**
         * These keys are also the fragment argument names set in
         * FenveTraDoubleDoorFragment.show; renaming one here changes both sides.
         */
        const val PARCEL_INCIDENT_MODEL = "parcelIncidentModel"
        /**
         * This key must match the one the fragment writes, character for character. Unlike the
         * other keys, it is written in snake case.
         */
        const val TRACKING_URL = "tracking_url"
        const val TIMELINE_CONFIG = "timelineConfig"
        const val LAST_MODIFICATION_TIME = "lastModificationTime"
        const val SHIPPING_TYPE = "shippingType"
        const val SHIPPING_TYPE_LABEL = "shippingTypeLabel"
    }
}
