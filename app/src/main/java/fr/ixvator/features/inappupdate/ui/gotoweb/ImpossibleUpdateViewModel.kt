/*
 * Drives the screen shown when an in-app update cannot proceed, picking OS-deprecation or
 * forced-update tracking from a saved-state flag. It tracks a page load on creation and exposes
 * the second-page deprecation text as LiveData. It publishes navigation events to open the
 * configured static pages URL, or to go back, which only the OS-deprecation flow allows.
 */
package fr.ixvator.features.inappupdate.ui.gotoweb

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker
import fr.ixvator.libraries.inappupdate.tracking.ImpossibleUpdateTracker
import fr.ixvator.libraries.inappupdate.tracking.OsDeprecatedTracker
import fr.ixvator.libraries.inappupdate.usecases.GetDeprecationReasonUseCase
import javax.inject.Inject

@HiltViewModel
internal class ImpossibleUpdateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    osDeprecatedTracker: Lazy<OsDeprecatedTracker>,
    forceUpdateTracker: Lazy<ForceUpdateTracker>,
    private val configuration: Configuration,
    private val getDeprecationReason: GetDeprecationReasonUseCase
) : ViewModel() {

    /**
     * A missing argument defaults to false, so the forced-update path is the default; this flag
     * also gates back navigation.
     */
    private val isOsDeprecationFlow = savedStateHandle.get<Boolean>("is_os_depreciation") ?: false
    /**
     * Only the selected tracker's Lazy is resolved; the other is never instantiated.
     */
    private val tracker: ImpossibleUpdateTracker = when (isOsDeprecationFlow) {
        true -> osDeprecatedTracker.get()
        false -> forceUpdateTracker.get()
    }

    /**
     * Emits nothing when the use case returns null or lacks second-page text.
     */
    val descriptionText = liveData {
        getDeprecationReason()?.textSecondPage?.let { emit(it) }
    }

    sealed class NavigationEvent {
        object GoBack : NavigationEvent()
        class GoToWeb(val url: String) : NavigationEvent()
    }

    private val _navigationEvent: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    init {
        // Runs in init, so it fires once per ViewModel instance, not on every view recreation.
        tracker.trackImpossibleUpdatePageLoad()
    }

    fun onGoToWebClicked() {
        tracker.trackClickGoToWeb()
        _navigationEvent.value = NavigationEvent.GoToWeb(configuration.staticPagesUrl)
    }

    fun onBackPressed() {
        // In the forced-update flow a back press emits no event.
        if (isOsDeprecationFlow) {
            _navigationEvent.value = NavigationEvent.GoBack
        }
    }
}
