/*
 * Forwards every resume of the whole app process to NotificationUseCase.onResume, registering
 * itself with the process lifecycle as soon as it is constructed.
 */
package fr.ixvator.feature.notifications.usecases

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject

class NotificationProcessObserver @Inject constructor(
    private val notificationUseCase: NotificationUseCase
) : LifecycleObserver {

    init {
        // Registration happens in init, so forwarding starts only once an instance has been
        // created, and no removal is done here.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        notificationUseCase.onResume()
    }
}
