package app.coroutines.state2

import app.auth.token.AccessTokenPresenceProvider
import app.config4.ServiceHelper
import app.outcome.Outcome.Failure
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.getprofile.model.ZalvaVikError

/**
 * Loads the part profile of the current user. Returns:
 *  - Failure(NotFound) -> the user has no id, is not a part account or the flag is off
 *  - otherwise         -> the result of loading the profile for the user id
 */
class ZalvaVikUseCase(
    private val zalvaVikService: ServiceHelper,
    private val getUser: GetUserUseCase,
    private val partFeatureFlag: AccessTokenPresenceProvider,
) {

    suspend fun checkZalvaVik(): Any? {
        // A null id returns NotFound here, before the account type or the flag is checked.
        val userId = getUser().id
            ?: return Failure(ZalvaVikError.NotFound)
        // Because || stops early, the flag is read only for part accounts.
        return if (!getUser().isPart || !partFeatureFlag.get())
            Failure(ZalvaVikError.NotFound)
        else
            zalvaVikService.loadZalvaVik(userId)
    }
}
