/*
 * Decides, when the host screen starts, whether to show a native calendar or a web page for an ad,
 * and reports navigation and back requests as observable events. onInit reads the ad id from the
 * saved-state arguments and checks a remote feature flag. It then posts either a native-calendar
 * event, which carries the original section, or a URL event built from the configured pattern.
 * After that, handleCalendarSelection switches the selection-details panel open or closed, and
 * onBackClick posts a back event. The events are assigned through LiveData.value, so these methods
 * must run on the main thread.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.HolidaysRemoteFeatureFlags
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel
import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Inject

@Deprecated("To be deleted once the Compose migration is completed")
@HiltViewModel
class MeldeVikActivityViewModelOld @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val configuration: Configuration
) : ViewModel() {

    /**
     * The mutable stream stays private, and observers get the read-only LiveData view below.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    internal val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _backEvent = SingleLiveEvent<BackEvent>()
    internal val backEvent: LiveData<BackEvent> = _backEvent

    internal fun onInit() {
        // Both branches need the ad id, so it is read before the flag is checked.
        val adId = savedStateHandle.requireString(AD_ID_ARGS_KEY)
        when {
            HolidaysRemoteFeatureFlags.HolidaysHostNativeCalendar.isEnabled() -> {
                // The original section is read only on the native path, so the web path works
                // without it in the arguments.
                val originalSection = savedStateHandle.requireParcelable<GardaLioOriginalSection>(ORIGINAL_SECTION_ARGS_KEY)
                _navigationEvent.value = NavigationEvent.OpenCalendarNativeFragment(adId, originalSection)
            }
            else -> {
                // The configured URL is a format pattern and the ad id fills its placeholder. For
                // example, ".../%s/calendar" with "42" gives ".../42/calendar".
                val hybridUrl = String.format(configuration.gardaLioUrl, adId)
                _navigationEvent.value = NavigationEvent.OpenUrl(hybridUrl)
            }
        }
    }

    internal fun handleCalendarSelection(calendarSelection: MeldeVikSelectionDetailsModel) {
        when {
            // An EmptySelection closes the details panel. Every other selection opens the panel
            // with that selection.
            calendarSelection is MeldeVikSelectionDetailsModel.EmptySelection -> {
                _navigationEvent.value = NavigationEvent.CloseCalendarSelectionDetailsFragment
            }
            else -> {
                _navigationEvent.value = NavigationEvent.OpenCalendarSelectionDetailsFragment(calendarSelection)
            }
        }
    }

    internal fun onBackClick() {
        _backEvent.value = BackEvent
    }

    /**
     * Carries no data; the event itself is the signal.
     */
    internal object BackEvent

    internal sealed class NavigationEvent {
        data class OpenUrl(val url: String) : NavigationEvent()
        data class OpenCalendarNativeFragment(val adId: String, val originalSection: GardaLioOriginalSection) : NavigationEvent()
        data class OpenCalendarSelectionDetailsFragment(val selectionDetailsModel: MeldeVikSelectionDetailsModel) : NavigationEvent()
        object CloseCalendarSelectionDetailsFragment : NavigationEvent()
    }

    companion object {
        /**
         * These keys must match the ones the caller uses when it builds the screen's arguments.
         */
        const val AD_ID_ARGS_KEY = "host_calendar_activity_ad_id_arg"
        const val ORIGINAL_SECTION_ARGS_KEY = "host_calendar_activity_original_section_arg"
    }
}
