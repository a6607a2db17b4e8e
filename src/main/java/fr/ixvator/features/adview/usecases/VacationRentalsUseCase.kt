/*
 * Reports whether the native calendar feature is on by reading the NATIVE_CALENDAR_ENABLED boolean
 * from remote config.
 */
package fr.ixvator.features.adview.usecases

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import javax.inject.Inject

class VacationRentalsUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {

    fun isCalendarFeatureEnabled(): Boolean =
        remoteConfigRepository.getBooleanValue(RemoteConfig.NATIVE_CALENDAR_ENABLED)
}
