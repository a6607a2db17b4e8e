/*
 * Answers the trust library's request for the current user's authentication state by choosing
 * between an anonymous user and an authenticated user. The authenticated user carries a token
 * obtained from a use case. The work runs in coroutines launched on this object's own scope, so
 * the caller receives the answer later through the callbacks it passed in.
 */
package fr.ixvator.libraries.trustpresence

import androidx.annotation.VisibleForTesting
import com.fenlelia.trust.common.core.config.TrustAnonymousUser
import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.common.core.config.TrustUserAuthStatus
import dagger.Reusable
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.gettrusttoken.GetTrustTokenUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implementation of [TrustAuthCallback] for the trust presence library.
 * The user id is given to the trust library as an external id of the form:
 * sdrn:ixvator:user:$userId
 */
@Reusable
class LbcPresenceAuthCallback @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.Main) val mainDispatcher: CoroutineDispatcher,
    val getTrustTokenUseCase: GetTrustTokenUseCase,
    @UserId val userId: Provider<String?>,
    @IsUserLoggedIn val isUserLoggedIn: Provider<Boolean>,
) : TrustAuthCallback, CoroutineScope {

    /**
     * A dedicated Job combined with the main dispatcher, so every block launched here runs on the
     * main dispatcher.
     */
    override val coroutineContext: CoroutineContext = Job() + mainDispatcher

    override fun getUserAuthStatus(
        unauthorized: Boolean,
        authStatus: (TrustUserAuthStatus) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // The function returns at once, and the result arrives asynchronously: exactly one of
        // authStatus or failure is invoked for each call.
        launch {
            // Reading both providers inside the coroutine means the login state is evaluated on
            // each call, not captured when this object is constructed.
            val userId = userId.get()
            if (userId == null || isUserLoggedIn.get().not()) {
                authStatus(TrustAnonymousUser)
            } else {
                val formatUserId = userId.toSdrnUserId()
                // The unauthorized flag received from the library is passed unchanged to the token
                // use case.
                val trustTokenResult = getTrustTokenUseCase(unauthorized)
                authStatus(
                    when (trustTokenResult) {
                        is ResultOf.Success -> TrustAuthenticatedUser(formatUserId, trustTokenResult.value)
                        is ResultOf.Failure -> {
                            // If the token is not available, only failure is reported. The return
                            // leaves the launch block, so authStatus is skipped for this call.
                            failure(trustTokenResult.value)
                            return@launch
                        }
                    },
                )
            }
        }
    }

    companion object {

        const val EXTERNAL_USER_ID_PREFIX = "sdrn:ixvator:user:"

        @VisibleForTesting
        internal fun String.toSdrnUserId(): String = "$EXTERNAL_USER_ID_PREFIX$this"
    }
}
