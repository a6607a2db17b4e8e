/*
 * Returns true for a logged-in part user, or for a logged-in pro user when the AccountPortal
 * remote config is true.
 */
package fr.ixvator.usecases.user

import fr.ixvator.config.entity.ProRemoteConfigs
import javax.inject.Inject

class AccountPortalEligibilityUseCase @Inject constructor(
    private val getUser: GetUserUseCase
) {

    operator fun invoke() = getUser().let { user ->
        (user.isLogged && user.isPart) || (user.isLogged && user.isPro && ProRemoteConfigs.AccountPortal.asBoolean)
    }
}
