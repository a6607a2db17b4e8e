package fr.ixvator.repositories.notification

import fr.ixvator.repositories.notification.entities.Device
import io.reactivex.rxjava3.core.Completable

/**
 * Registers and unregisters the device for push notifications; NotificationRepositoryImpl answers it.
 */
interface NotificationRepository {
    fun registerDevice(device: Device): Completable

    fun unregisterDevice(deviceId: String): Completable
}
