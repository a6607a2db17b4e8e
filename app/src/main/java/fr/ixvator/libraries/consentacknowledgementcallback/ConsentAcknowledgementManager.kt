package fr.ixvator.libraries.consentacknowledgementcallback

import android.app.Activity
import androidx.annotation.VisibleForTesting
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.libraries.dispatchers.MainDispatcher
import fr.ixvator.features.consentacknowledgmentwall.ConsentAcknowledgmentWallNavigator
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Displays the consent acknowledgment wall on the current activity when it's needed.
 *
 * If no activity is current when the wall becomes needed, it is displayed on the next one.
 */
@Singleton
internal class ConsentAcknowledgementManager @Inject constructor(
    @MainDispatcher private val scope: CoroutineScope,
    private val needConsentAcknowledgmentUseCase: NeedConsentAcknowledgmentUseCase,
    private val wallNavigator: ConsentAcknowledgmentWallNavigator
) {

    @VisibleForTesting
    internal var wallReady = false

    internal var currentActivity: Activity? = null
        set(value) {
            field = value
            // As soon as an activity is ready, check if the wall needs to be displayed
            if (field != null) {
                // Either shows a wall already marked ready, or starts a check unless one is
                // running.
                requestWall()
            }
        }

    @VisibleForTesting
    internal var job: Job? by CancelPreviousJob()

    /**
     * The check starts at creation, before any activity may be current; a positive result then
     * waits in wallReady.
     */
    init {
        requestWall()
    }

    @VisibleForTesting
    internal fun requestWall() = when {
        wallReady -> currentActivity?.displayWall()
        // Skips a new check while one is in flight, so at most one use case call runs at a time.
        job?.let { !it.isCompleted && !it.isCancelled } == true -> Unit // a request is already running
        else -> {
            job = scope.launch {
                if (needConsentAcknowledgmentUseCase()) {
                    // With no current activity, the result is remembered so the next resumed
                    // activity shows the wall.
                    currentActivity?.displayWall() ?: { wallReady = true }()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun Activity.displayWall() {
        startActivity(wallNavigator.newIntent(this))
        // Reset after starting, so each positive check opens the wall once.
        wallReady = false
    }
}
