/*
 * Reports the VacancesRemoteConfigs.NATIVE_CALENDAR_ENABLED flag as a boolean by asking the
 * injected remote config repository.
 */
package fr.ixvator.usecases.adview

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.VacancesRemoteConfigs
import javax.inject.Inject

class IsAdViewVacationRentalsEnabledUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * The getter asks the repository again on every read, so nothing is cached in this class.
     */
    val isCalendarFeatureEnabled: Boolean
        get() = remoteConfigRepository.getBooleanValue(VacancesRemoteConfigs.NATIVE_CALENDAR_ENABLED)
}
