/*
 * Decides whether the current user may see pro orders. A remote-config flag must be on, and the
 * user's activity sector id must be one of six fixed sectors. The sector id is read from an
 * injected provider on each call.
 */
package fr.ixvator.usecases.iseligibletoproordersusecase

import fr.ixvator.config.entity.ProRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.account.ActivitySector
import fr.ixvator.coreinjection.qualifier.UserActivitySector
import javax.inject.Inject
import javax.inject.Provider
import org.jetbrains.annotations.VisibleForTesting

/**
 * Check if the current user is eligible to orders
 */
class IsEligibleToProOrdersUseCase @Inject constructor(
    @UserActivitySector private val activitySectorProvider: Provider<Int>
) {
    operator fun invoke(): Boolean {

        val showProOrders = RemoteConfig.repository[ProRemoteConfigs.ShowProOrders]

        // The flag is checked first, so when it is off the result is false and the sector provider
        // is never read.
        return showProOrders &&
            eligibleActivitySectors
                .map { it.id }
                .contains(activitySectorProvider.get())
    }

    internal companion object {
        /**
         * Order in this list does not matter because only membership of the ids is checked.
         */
        @VisibleForTesting
        internal val eligibleActivitySectors = listOf(
            ActivitySector.HOBBY,
            ActivitySector.MODE,
            ActivitySector.HOUSE,
            ActivitySector.MULTIMEDIA,
            ActivitySector.PROFESSIONAL_MATERIAL,
            ActivitySector.VEHICLES
        )
    }
}
