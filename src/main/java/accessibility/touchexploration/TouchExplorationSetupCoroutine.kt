/*
 * Sets up a UserTrackingManager: it syncs the user once, then, when accounts are enabled, re-syncs
 * on each login and resets and logs a screen on each logout, with both flows collected in
 * unconfinedScope. With the tracking flag on, it registers stateCallback and keeps
 * highContrastEnabled current before suspending in awaitEvents.
 */
package accessibility.touchexploration

import android.os.Build
import app.dispatch10.HighContrastHolder
import app.featureflags.AccessibilityTrackingFlag
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun UserTrackingManager.setUpTouchExploration() {
    syncPianoUser()

    if (isUserAccountEnabled) {
        loginEventPublisher.flow
            .onEach {
                syncPianoUser()
            }.launchIn(unconfinedScope)
        logoutEventPublisher.flow
            .onEach {
                resetPianoUser()
                pianoTracking.logScreen(context.getString(R.string.ua_logout_screen_name))
            }.launchIn(unconfinedScope)
    }

    if (AccessibilityTrackingFlag.isEnabled()) {
        accessibilityManager.addTouchExplorationStateChangeListener(stateCallback)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Below API 34 the high contrast state is followed through the holder's flow, when there is one.
            HighContrastHolder.highContrastFlow?.onEach {
                highContrastEnabled.set(it)
            }?.launchIn(unconfinedScope)
        } else {
            // From API 34 the value is read once here instead of being followed through a flow.
            highContrastEnabled.set(accessibilityManager.isHighContrastEnabled())
        }
    }

    awaitEvents()
}
