/*
 * Fires onSessionEnd when the lifecycle owner resumes after staying paused longer than the given
 * number of seconds; the pause time is the only state, set in onPause and cleared in onResume.
 */
package io.piano.android.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal class SessionLifecycleListener(storedSessionAllowedSeconds: Long) : DefaultLifecycleObserver {

    private val timeoutMillis =
        TimeUnit.SECONDS.toMillis(storedSessionAllowedSeconds)
    private var pausedAtMillis = -1L
    var onSessionEnd = {}

    override fun onPause(owner: LifecycleOwner) {
        pausedAtMillis = System.currentTimeMillis()
    }

    override fun onResume(owner: LifecycleOwner) {
        // -1 means no pause was recorded; because of abs, a clock set back by more than the
        // timeout also ends the session.
        if (pausedAtMillis > -1L
            && abs(System.currentTimeMillis() - pausedAtMillis) > timeoutMillis
        ) {
            onSessionEnd()
        }
        pausedAtMillis = -1L
    }
}
