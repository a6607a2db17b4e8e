/*
 * Dispatches each emitted value by kind to one of five handlers, casting the value and owner to
 * the types that kind expects. Kind 0 updates a DeepLinkViewModel's home state from a load state,
 * 1 refreshes an unsynced ObsaDexViewModel, 2 sets a motion duration scale factor, 3 forwards a
 * tracking event, and any other kind loads a session. A kind paired with the wrong owner or value
 * type throws ClassCastException at the first cast.
 */
package app.activity

import accessibility.touchexploration.UserTrackingManager
import analytics.event.NamedItem
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.lifecycle.viewModelScope
import app.welletra.Logger2
import app.interstitial.LoadState
import app.logging.LogLevel
import app.logging.Logging
import app.privacy2.PrivacyEventListener
import app.sync2.ObsaDexViewModel
import app.sync2.SyncedState
import com.google.firebase.sessions.SessionData
import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import sessions.PickupCoordinatesSerializer
import sessions.PickupOpeningScheduleSerializer

internal class UiStateCollector(
    private val kind: Int,
    private val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val loadState = value as LoadState
                val viewModel = owner as DeepLinkViewModel
                val uiState = viewModel.uiState
				// Records the latest load state in the same field that DeepLinkViewModel's init
				// branches on.
				uiState.lastLoadState = loadState
                // As in DeepLinkViewModel's init, only LOAD_FAILURE forces a fresh all-null
                // GoHomeState. The other three states keep the current one.
                val state = when (loadState) {
                    LoadState.NOT_LOADED -> uiState.state
                    LoadState.LOADING -> uiState.state
                    LoadState.LOAD_SUCCESS -> uiState.state
                    LoadState.LOAD_FAILURE -> GoHomeState()
                }
				uiState.state = state
                val logger = Logging.logger
                if (logger.isLoggable(LogLevel.DEBUG)) {
                    val tag = Logger2.tagOf(uiState)
                    val stateName = if (uiState.state != null) GoHomeState::class.simpleName else null
                    logger.log(LogLevel.DEBUG, tag, "The new currentUiState is now $stateName")
                }
                val newState = uiState.state
                // navigate is launched only when the state differs from currentState by
                // GoHomeState equality.
                if (viewModel.currentState != newState) {
                    viewModel.viewModelScope.launch {
                        viewModel.navigate(newState)
                    }
                }
            }
            1 -> {
                value as Unit
                val viewModel = owner as ObsaDexViewModel
                // Refreshes, passing true, only when the state is not already a SyncedState, so
                // repeated emissions while synced do nothing.
                if (viewModel.stateFlow.value !is SyncedState) {
                    ObsaDexViewModel.refresh(viewModel, true)
                }
            }
            2 -> {
                val progress = value as Number
                // Accepts any numeric emission. For example, an Int 1 becomes 1.0f before it is
                // assigned.
                val float = progress.toFloat()
                (owner as MotionDurationScaleImpl).scaleFactor = float
            }
            3 -> trackEvent(value as NamedItem)
            else -> {
                val sessionData = value as SessionData
                val viewModel = owner as PickupOpeningScheduleSerializer
                viewModel.sessionData = sessionData
                // The session is loaded with the new data's session id and the GENERAL option,
                // after the data is stored on the owner.
                val sessionId = sessionData.sessionDetails.sessionId
                PickupOpeningScheduleSerializer.loadSession(viewModel, sessionId, PickupCoordinatesSerializer.GENERAL)
            }
        }
    }

    /**
     * Sends the event to the journey step provider first and then to the Piano Analytics tracker
     * obtained through get(). The chained casts throw if that object is not both types.
     */
    suspend fun trackEvent(namedItem: NamedItem) {
        val manager = owner as UserTrackingManager
        manager.journeyStepProvider.trackEvent(namedItem)
        val pianoTracker = manager.pianoAnalyticsTracker.get() as PrivacyEventListener as PianoAnalyticsTracker
        pianoTracker.trackEvent(namedItem)
    }
}
