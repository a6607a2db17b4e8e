/*
 * Decides seller fee eligibility: true only when the NewBusinessModelRequirementsEnabled remote
 * config is on and the current user's isPro is true.
 */
package fr.ixvator.libraries.p2psellerfees.usecase

import fr.ixvator.config.entity.MarketplaceRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class IsEligibleToSellerFeesUseCase @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
) {

    operator fun invoke(): Boolean {
        val isRemoteConfigEnabled = RemoteConfig.repository.get(MarketplaceRemoteConfigs.NewBusinessModelRequirementsEnabled)

        // The && short-circuits, so the user is fetched only when the flag is on.
        return isRemoteConfigEnabled && getUserUseCase().isPro
    }
}
