/*
 * Returns the remote-config boolean that enables the host booking reservation message, with no
 * local default or other logic applied here.
 */
package fr.ixvator.usecases.zalroren

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import javax.inject.Inject

class IsReservationMessageVisibleUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {

    operator fun invoke(): Boolean {
        return remoteConfigRepository.getBooleanValue(RemoteConfig.BOOKING_RESERVATION_MESSAGE_HOST_ENABLED)
    }
}
