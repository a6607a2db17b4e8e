/*
 * Decides whether a pro seller may hide or re-display the history report on their own ad. Both
 * checks need the remote config flag to be on and the current user to be a pro who owns the ad.
 * Hiding also needs a numberplate and a status other than HIDDEN or BROKEN, while display needs
 * HIDDEN, so the two never both return true.
 */
package fr.ixvator.usecases.vehiclehistoryreport

import fr.ixvator.config.entity.AdViewRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.VehicleHistoryReportStatus
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class VehicleHistoryReportManagementAvailableUseCase @Inject constructor(
    private val getUserUseCase: GetUserUseCase
) {

    fun isHiddeManagementAvailable(ad: Ad): Boolean {
        // The flag is checked first, so no user lookup happens when the feature is off.
        if (!RemoteConfig.repository[AdViewRemoteConfigs.RequestForHistoryReportPro]) return false
        if (!isUserEligible(ad)) return false
        if (!ad.parameters.vehicleNumberplateAvailable) return false

        return ad.parameters.vehicleHistoryReportStatus != VehicleHistoryReportStatus.HIDDEN &&
            ad.parameters.vehicleHistoryReportStatus != VehicleHistoryReportStatus.BROKEN
    }

    fun isDisplayManagementAvailable(ad: Ad): Boolean {
        if (!RemoteConfig.repository[AdViewRemoteConfigs.RequestForHistoryReportPro]) return false
        if (!isUserEligible(ad)) return false

        return ad.parameters.vehicleHistoryReportStatus == VehicleHistoryReportStatus.HIDDEN
    }

    fun isUserEligible(ad: Ad): Boolean {
        val user = getUserUseCase()

        return user.isPro && user.id == ad.userId
    }
}
