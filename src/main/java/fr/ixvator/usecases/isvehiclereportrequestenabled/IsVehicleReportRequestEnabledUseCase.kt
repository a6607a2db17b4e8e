package fr.ixvator.usecases.isvehiclereportrequestenabled

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.AdViewRemoteConfigs
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class IsVehicleReportRequestEnabledUseCase @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val remoteConfigRepository: RemoteConfigRepository
) {
    operator fun invoke(ad: Ad): Boolean {
        val user = getUserUseCase()

        // Checks run top to bottom and the first match wins, so the remote flag is read only for
        // logged-in, non-pro viewers looking at someone else's private car or utility offer.
        return when {
            !user.isLogged() -> false
            user.isPro() -> false
            user.id == ad.userId -> false // if user is the ad's owner
            ad.adType != OldAdType.OFFER -> false // if ad is not an offer
            ad.isCompanyAd() -> false // if ad seller is a company
            // A null category makes both comparisons unequal, so an ad without a category is never
            // eligible.
            ad.category?.id != CategoryId.Vehicules.Voitures.toString() &&
                ad.category?.id != CategoryId.Vehicules.Utilitaires.toString() -> false // if category is neither cars nor utility vehicles
            else -> remoteConfigRepository.getBooleanValue(AdViewRemoteConfigs.RequestForHistoryReportV2)
        }
    }
}
