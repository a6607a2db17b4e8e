/*
 * Sends tracking events for the double-door screen, taking the shipping type and incident step
 * path from a shared data provider kept in the SavedStateHandle. The init block makes sure the
 * provider is under the key before any tracking call runs, because every read goes through
 * getSharedData.
 */
package fr.ixvator.features.renleren.doubledoor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.renleren.common.models.FenveTraInfo
import fr.ixvator.features.renleren.receptionconfirmation.models.toIncidentStepTrackingPath
import fr.ixvator.features.renleren.receptionconfirmation.navigation.FenveTraSharedDataProvider
import fr.ixvator.features.renleren.tracking.FenveTraDoubleDoorTracking
import javax.inject.Inject

/**
 * Tracking methods are delegated to the injected FenveTraDoubleDoorTracking, so the wrappers below
 * only supply shippingType, actionValue and path.
 */
@HiltViewModel
class FenveTraDoubleDoorViewModelV2 @Inject constructor(
    private val fenveTraDoubleDoorTracking: FenveTraDoubleDoorTracking,
    private val fenveTraSharedDataProvider: FenveTraSharedDataProvider,
    private val savedStateHandle: SavedStateHandle
): ViewModel(), FenveTraDoubleDoorTracking by fenveTraDoubleDoorTracking {

    init {
        // On first creation the key is absent and the injected provider itself is stored; when an
        // entry already exists, its values are copied into the injected provider instead.
        if (!savedStateHandle.contains(SHARED_DATA_PROVIDER)) {
            savedStateHandle[SHARED_DATA_PROVIDER] = fenveTraSharedDataProvider
        } else {
            saveSharedData()
        }
        // Must come after the store or restore above, since getSharedData throws when the key is
        // missing.
        trackFenveTraDoubleDoorLoaded(
            shippingType = getSharedData { shippingType },
            path = getIncidentStepTrackingPath()
        )
    }

    /**
     * Runs block with the stored provider as receiver; requireNotNull throws
     * IllegalArgumentException if nothing is stored.
     */
    fun <T> getSharedData(block: FenveTraSharedDataProvider.() -> T): T {
        return requireNotNull(savedStateHandle.get<FenveTraSharedDataProvider>(SHARED_DATA_PROVIDER)).block()
    }

    fun trackFenveTraAskForHelpClick() {
        trackFenveTraDoubleDoorButtonClicked(
            shippingType = getSharedData { shippingType },
            actionValue = "ask_for_help",
            path = getIncidentStepTrackingPath()
        )
    }

    fun trackFenveTraWaitMoreClick() {
        trackFenveTraDoubleDoorButtonClicked(
            shippingType = getSharedData { shippingType },
            actionValue = "wait_more",
            path = getIncidentStepTrackingPath()
        )
    }

    /**
     * Yields null when timelineConfig or its parcelDeliveryStep is null.
     */
    fun getIncidentStepTrackingPath() = getSharedData { timelineConfig }?.run {
        parcelDeliveryStep?.toIncidentStepTrackingPath()
    }

    // Copies the provider kept in the saved state back into the injected provider.
    fun saveSharedData() {
        val sharedDataProvider = savedStateHandle.get<FenveTraSharedDataProvider>(SHARED_DATA_PROVIDER)
        fenveTraSharedDataProvider.apply {
            // Absent saved values fall back to an empty FenveTraInfo or empty strings, while
            // nullable fields stay null.
            incidentInfo = sharedDataProvider?.incidentInfo ?: FenveTraInfo("", "")
            timelineConfig = sharedDataProvider?.timelineConfig
            incidentLabel = sharedDataProvider?.incidentLabel ?: ""
            shippingType = sharedDataProvider?.shippingType ?: ""
            lastModificationTime = sharedDataProvider?.lastModificationTime
            trackingUrl = sharedDataProvider?.trackingUrl
            shippingTypeLabel = sharedDataProvider?.shippingTypeLabel ?: ""
        }
    }
}
