/*
 * Builds the active-content request from the current user, as returned by GetUserUseCase, and a
 * user agent that pairs a fixed device type with the injected app version name. The user is read
 * again on every call, so each request reflects whichever user is current at that moment.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.core.User
import fr.ixvator.domains.selfpromotion.entities.ActiveContentRequest
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class BuildActiveContentRequestUseCaseImpl @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    @AppVersionName val version: String
) : BuildActiveContentRequestUseCase {

    override fun invoke(): ActiveContentRequest {
        return ActiveContentRequest(
            user = getUserUseCase().toActiveContentUser(),
            userAgent = ActiveContentRequest.UserAgent(
                deviceType = DEVICE_TYPE,
                version = version
            )
        )
    }

    /**
     * Maps account.userId to userId, displayName to pseudo and firstName to firstName in the
     * request's user.
     */
    private fun User.toActiveContentUser() =
        ActiveContentRequest.User(userId = account.userId, pseudo = displayName, firstName = firstName)

    companion object {
        // Kept internal and visible so tests can compare the sent device type against it.
        @VisibleForTesting
        internal const val DEVICE_TYPE = "android"
    }
}
