package accountsession

import account.FeatureDisabledError
import account.LogoutDisabledError
import account.NotLoggedInError
import account.repository.entities.SecureLoginCookie
import account.session.AccountRemoteSource
import app.coroutines.state.LoginCoordinator
import app.delegate2.AdLoader2
import app.featureflags.FeatureSetting
import app.featureflags.SwitchAccountFlag
import app.flow.emit.LogoutController
import app.home.HomeNotifier
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.fromResult
import app.ui.compose15.ActionButton
import app.ui.support.DateFormatUtils
import app.ui.support.toUiModel
import accountsession.Authorizer
import app.ui4.Mappers
import app.ui4.toPresentation
import kotlinx.coroutines.coroutineScope

public class AccountSessionManager internal constructor(
    private val sessionRepository: AccountRemoteSource,
    private val loginEventHandler: LoginCoordinator,
    private val userRepository: AuthRepository,
    private val logoutEventHandler: LogoutController,
    private val storage: AdLoader2,
    private val notifier: HomeNotifier,
) {
    /**
     * Resolved once when the manager is built, so this instance does not see a flag change made
     * after construction.
     */
    private val switchAccountEditionFlagEnabled: Boolean =
        FeatureSetting.ENTITLEMENT_ASSEMBLE.resolve(SwitchAccountFlag)

    // region public
    public suspend fun authenticate(countryCode: String): Outcome<Unit> {
        return if (switchAccountEditionFlagEnabled) {
            // The dissociation result is converted to an Outcome, and its failure is mapped to an
            // error state.
            return sessionRepository.dissociateAccount(countryCode)
                .fromResult()
                .mapFailure(Mappers::toErrorState)
        } else {
            Outcome.failure(FeatureDisabledError)
        }
    }

    public suspend fun getLinkedAccounts(): Outcome<List<LinkedAccountUiModel>> {
        return if (switchAccountEditionFlagEnabled) {
            // A null response becomes an empty list before each entry is mapped to a UI model.
            sessionRepository.getLinkedAccounts()
                .map { response -> response.orEmpty().map { it.toUiModel() } }
                .mapFailure(DateFormatUtils::mapResult)
        } else {
            // With the flag off, the caller gets NotLoggedInError here rather than the
            // FeatureDisabledError used in authenticate.
            Outcome.failure(NotLoggedInError)
        }
    }

    public suspend fun logout(): Outcome<Unit> {
        // Failures are wrapped in PostLogin, so syncAccount returns that type when its final step
        // fails.
        return loginEventHandler
            .runSync(
                isInitialization = false,
                false,
            )
            .fromResult()
            .mapFailure { result ->
                PostLogin(Mappers.toErrorResult(result))
            }
    }

    /**
     * On a linked app, switch your account to the one selected
     *
     * This method is not atomic : a failure in a later step does not undo the earlier ones.
     */
    public suspend fun syncAccount(accountId: String): Outcome<Unit> {
        // Early return when flag is disabled
        if (!switchAccountEditionFlagEnabled) {
            return Outcome.failure(LogoutDisabledError)
        }

        return accountId
            .let {
                // A fresh random id is generated for each switch attempt and sent as the session
                // id.
                val sessionUUId = ActionButton.randomId().toString()
                sessionRepository.switchAccount(
                    accountId = it,
                    password = "",
                    sessionId = sessionUUId,
                )
                    .mapFailure { failure ->
                        AuthFailure(failure.toPresentation())
                    }
            }
            .onSuccess { result: SecureLoginCookie ->
                userRepository.authenticate()
                // These side effects run only after a successful switch; they use the cookie value
                // returned by the switch.
                storage.fetchData(result.value)
            }
            .flatMapSuccess {
                // A notification failure becomes UpdateFailure, which skips the clear and logout
                // steps.
                notifier.notifyUpdate()
                    .mapFailure { failure ->
                        UpdateFailure(Authorizer.compile(failure))
                    }
            }
            .onSuccess {
                // The logout controller is cleared before the final logout call runs.
                coroutineScope {
                    logoutEventHandler.clear()
                }
            }
            .flatMapSuccess {
                // Success : run the login event handler
                logout()
            }
            .let { outcome ->
                when (outcome) {
                    is Success -> outcome
                    is Failure -> coroutineScope {
                        // Any failure in the chain ends with the logout controller's logout, and
                        // the original failure is still returned.
                        logoutEventHandler.logout()
                        outcome
                    }
                }
            }
    }
}
