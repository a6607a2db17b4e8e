package app.audio.playback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.camera.core.CameraControl
import app.adoptions.login.CameraSession
import app.adoptions.login.CameraSessionController
import app.adoptions.login.ComposerScope
import app.camera.CameraControlState
import app.concurrent.FutureFactory
import app.dispatch.FlagEvent
import app.dispatch.RunnableDispatcher
import app.futures.FutureChain
import app.ui.external.CallbackExecutor
import co.ixbenia.sdk.ChallengeActivity

/**
 * Runnable shared by several callers. [kind] selects the behaviour, [target] holds the object it
 * acts on and [flag] the boolean value it applies.
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int
) : Runnable {

    constructor(flag: Boolean, activity: ChallengeActivity) : this(activity, flag, 2)

    override fun run() {
        when (kind) {
            // Stores the flag on the player and notifies its listeners when it changed.
            0 -> {
                val r = target as ConnectionHolder
                val player = r.callback.player
                // The event is sent only when the value actually changes, so repeated posts of the
                // same flag stay silent.
                if (player.lastFlag != flag) {
                    player.lastFlag = flag
                    player.listeners.sendEvent(23, FlagEvent(flag, 1))
                }
            }

            // Camera control activation: run a pending update, or cancel the pending request on deactivation.
            1 -> {
                val control = target as CameraControlState
                // Repeated calls with the same flag do nothing, so a pending update runs at most
                // once per activation.
                if (control.active != flag) {
                    control.active = flag
                    if (flag) {
                        // An update requested while inactive is deferred and runs here on
                        // reactivation, then the pending mark is cleared.
                        if (control.updatePending) {
                            val session = control.session as CameraSession
                            FutureChain.from(
                                FutureFactory.create(com.smartadserver.android.library.model.a_2(19, session))
                            ).addCallback(RunnableDispatcher(7, control), control.executor as CallbackExecutor)
                            control.updatePending = false
                        }
                    } else {
                        val exception = CameraControl.OperationCanceledException("The camera control has became inactive.")
                        // On deactivation a waiting caller is failed with
                        // OperationCanceledException and the completer is dropped so it is not
                        // completed twice.
                        val completer = control.completer as androidx.concurrent.futures.b?
                        if (completer != null) {
                            completer.d(exception)
                            control.completer = null
                        }
                    }
                }
            }

            // flag -> overridePendingTransition(0,0) | root alpha (flag ? 0 : 1) | window background (transparent or white)
            2 -> {
                val activity = target as ChallengeActivity
                if (flag) {
                    // Showing with flag true turns off the transition animation and hides the
                    // root, with a transparent window behind it.
                    activity.overridePendingTransition(0, 0)
                }
                activity.r.rootLayout().setAlpha(
                    (if (flag) 0.0f else 1.0f)
                )
                activity.getWindow().setBackgroundDrawable(
                    (if (flag) ColorDrawable(Color.TRANSPARENT) else ColorDrawable(Color.WHITE))
                )
            }

            3 -> com.batch.android.k0.a_2.a(target as com.batch.android.k0.a_2, flag)

            // Stores the flag and retries opening when the controller is waiting to open.
            else -> {
                val controller = target as CameraSessionController
                controller.controllerAppeared = flag
                // Only a controller waiting in PENDING_OPEN retries; in any other state the flag
                // is just stored.
                if (flag && controller.state == ComposerScope.PENDING_OPEN) {
                    controller.attemptOpen(false)
                }
            }
        }
    }
}
