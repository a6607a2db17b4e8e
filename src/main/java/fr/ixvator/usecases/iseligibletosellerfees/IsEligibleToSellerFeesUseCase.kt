/*
 * Returns true only when a config flag is on, the category id is in a remote string list and the
 * current user is pro.
 */
package fr.ixvator.usecases.iseligibletosellerfees

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.BdCRemoteConfigs
import fr.ixvator.config.entity.MarketplaceRemoteConfigs
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class IsEligibleToSellerFeesUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val getUserUseCase: GetUserUseCase
) {

    operator fun invoke(categoryId: String): Boolean {
        // `&&` short-circuits, so the list is read only when the flag is on, and the user only
        // when the category is listed.
        return MarketplaceRemoteConfigs.NewBusinessModelRequirementsEnabled.asBoolean &&
            categoryId in remoteConfigRepository.getStringListValue(BdCRemoteConfigs.EligibleCategoriesToSellerFees) &&
            getUserUseCase().isPro
    }
}
