package app.banner4

import app.config.Listener
import fr.ixvator.usecases.user.GetUserUseCase

/**
 * Every kind value resolves the id the same way: user id, then instance id, then empty.
 */
class UserIdSupplier(
    private val userProvider: GetUserUseCase,
    private val owner: OptimizelyConsentManager,
    private val kind: Int
) : Listener {

    // Falls back to the anonymous id, then to an empty string
    override suspend fun invoke(): String = when (kind) {
        0 -> userProvider().id ?: owner.anonymousIdProvider.getInstanceId() ?: ""
        else -> userProvider().id ?: owner.anonymousIdProvider.getInstanceId() ?: ""
    }
}
