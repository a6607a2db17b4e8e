/*
 * Holds the ad media screen state. On creation it reads the ad, tab name and picture position from
 * the SavedStateHandle, works out which tabs have content, and stores the resulting AdMediaState
 * under one saved-state key. adMediaState observes that key, so updateSelectedTab writes reach
 * observers and are kept across recreation. The tracking methods pick between two tracker events
 * by feature flag.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.media.tracking.AdMediaTracker
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

@OpenForTesting
@HiltViewModel
open class AdMediaViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val adMediaTracker: AdMediaTracker
) : ViewModel() {

    /**
     * Property initialisers and init run in declaration order, so ad is set before init reads it.
     */
    private val ad = savedStateHandle.requireParcelable<Ad>(AdMediaNavigatorImpl.AD_MEDIA_AD)
    /**
     * LiveData backed by the handle key; writes through savedStateHandle[key] update it.
     */
    val adMediaState: LiveData<AdMediaState> =
        savedStateHandle.getLiveData(SAVED_STATE_AD_MEDIA)

    init {
        // requireNotNull throws IllegalArgumentException when the position entry is absent.
        val position =
            requireNotNull(savedStateHandle.get<Int>(AdMediaNavigatorImpl.AD_MEDIA_ACTIVITY_SELECTED_PICTURE_POSITION_KEY))
        val selectedTabName =
            savedStateHandle.requireString(AdMediaNavigatorImpl.AD_MEDIA_ACTIVITY_SELECTED_TAB_KEY)
        // State built in init is stored only when none was restored under the same key, keeping
        // selected tab and position.
        val pictures = ad.highQualityImagesUrls
        // A null subject becomes an empty string.
        val subject = ad.subject ?: ""
        val virtualVisitUrl = ad.parameters.virtualTour
        // Video content and the video tab below show only when the flag is on and the ad has a
        // video.
        val videoUrl = ad.parameters.video.takeIf { ImmoPartFeatureFlags.ImmoPartAddVideoOnAdMedia.isEnabled }
        // Tabs are added in fixed order; an ad with pictures and a video but no virtual tour gives
        // [AD_MEDIA_PICTURES, AD_MEDIA_VIDEO].
        val availableTabs = buildList {
            if (pictures.isNotEmpty()) {
                add(AdMediaTab.AD_MEDIA_PICTURES)
            }
            if (ad.parameters.virtualTour != null) {
                add(AdMediaTab.AD_MEDIA_VIRTUAL_TOUR)
            }
            if (videoUrl != null) {
                add(AdMediaTab.AD_MEDIA_VIDEO)
            }
        }.toImmutableList()
        val adMediaState =
            AdMediaState(subject, position, selectedTabName, pictures, virtualVisitUrl, videoUrl, availableTabs)
        if (!savedStateHandle.contains(SAVED_STATE_AD_MEDIA)) {
            savedStateHandle[SAVED_STATE_AD_MEDIA] = adMediaState
        }
    }

    fun trackPicturesTabIsDisplay() {
        // With the flag on, the newer ad media event is sent; otherwise the older pictures event
        // is sent.
        if (ImmoPartFeatureFlags.ImmoPartAdMediaTracking.isEnabled) {
            adMediaTracker.trackAdMediaPicturesTabDisplay(ad)
        } else {
            adMediaTracker.trackPicturesTabIsDisplay(ad)
        }
    }

    fun trackVirtualTourTabIsDisplay() {
        if (ImmoPartFeatureFlags.ImmoPartAdMediaTracking.isEnabled) {
            adMediaTracker.trackAdMediaVirtualTourTabDisplay(ad)
        } else {
            adMediaTracker.trackVirtualTourTabIsDisplay(ad)
        }
    }

    fun updateSelectedTab(adMediaTab: AdMediaTab) {
        // Does nothing when no state is stored yet.
        val currentState = adMediaState.value ?: return
        // Stores the enum name, e.g. "AD_MEDIA_VIDEO"; copy keeps every other field.
        val newState = currentState.copy(selectedTab = adMediaTab.name)
        // Writing through the handle both persists the state and emits it to adMediaState
        // observers.
        savedStateHandle[SAVED_STATE_AD_MEDIA] = newState
    }

    companion object {
        @Deprecated("This should be replaced by a key in a bundle, not a user define ones")
        const val SAVED_STATE_AD_MEDIA = "saved_state_handle:ad_media"
    }
}
