/*
 * Sends notification device registration and unregistration requests through two separate API
 * services and subscribes each call on the IO scheduler.
 */
package fr.ixvator.repositories.notification

import fr.ixvator.repositories.notification.entities.Device
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    private val notificationApi: NotificationApiService,
    private val unsubscribeNotificationApiService: UnsubscribeNotificationApiService
) : NotificationRepository {

    /**
     * subscribeOn(Schedulers.io()) runs the subscription, and with it the request, on an IO thread
     * instead of the subscriber's thread.
     */
    override fun registerDevice(device: Device): Completable = notificationApi
        .registerDevice(device = device)
        .subscribeOn(Schedulers.io())

    override fun unregisterDevice(deviceId: String): Completable = unsubscribeNotificationApiService
        .unregisterDevice(deviceId)
        .subscribeOn(Schedulers.io())
}
