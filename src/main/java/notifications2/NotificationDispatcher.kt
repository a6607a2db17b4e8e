/*
 * Implements EventTracker by launching a coroutine on the unconfined scope for each tracked event,
 * handing it this instance and the event data.
 */
package notifications2

import android.content.Context
import app.coroutines15.MultiStateSuspendLambda
import app.di2.FormViewModel
import app.notifications4.NotificationActionBuilder
import app.room.tracker.CoroutineLauncher
import app.splash.AppHelper
import app.tracking6.EventTracker
import kotlinx.coroutines.CoroutineScope
import fr.ixvator.usecases.user.GetUserUseCase

class NotificationDispatcher(
    val getUser: GetUserUseCase,
    val eventTracker: AppHelper?,
    val showNotificationHandler: NotificationActionBuilder,
    val listenerFactory: FormViewModel,
    val context: Context?,
    val unconfinedScope: CoroutineScope
) : EventTracker {
    /**
     * eventName is not forwarded, and track returns as soon as the coroutine is launched.
     */
    override fun track(eventName: String?, data: Map<String, Any?>) {
        CoroutineLauncher.launch(unconfinedScope, MultiStateSuspendLambda(this, data, null, 17))
    }
}
