/*
 * Runs browser-based sign-in and sign-out against an identity provider and publishes each outcome
 * through authenticationResult. signIn and signOut start a coroutine that posts Loading, checks
 * that the redirect URI can be handled, loads the provider configuration from the discovery URI,
 * builds a request carrying a referrer, and hands it to AuthFlowLauncher. The browser's answer
 * returns through onActivityResult, where BrowserResultHandler classifies it. A sign-in answer is
 * validated against the saved authorize request, then its code is exchanged for credentials in a
 * second coroutine. authorizationStateUseCase.currentState records the current step, and every
 * posted result other than Loading resets it to IDLE.
 */
package fr.ixvator.connect.internal

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.connect.client.AuthenticationStateResult
import fr.ixvator.connect.client.Configuration
import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.client.SDKOptions
import fr.ixvator.connect.client.TrackableScreen
import fr.ixvator.connect.client.WebAuthViewModel
import fr.ixvator.connect.internal.entities.WebAuthFlow
import fr.ixvator.connect.internal.injection.BeltaNexGson
import fr.ixvator.connect.internal.net.ExchangeTokenRepository
import fr.ixvator.connect.internal.net.request.ExchangeTokenApiService
import fr.ixvator.connect.internal.net.request.ProviderConfiguration
import fr.ixvator.connect.internal.net.request.TokenRequestModel
import fr.ixvator.connect.internal.net.request.web.AuthorizeRequest
import fr.ixvator.connect.internal.net.request.web.LogoutRequest
import fr.ixvator.connect.internal.net.request.web.WebRequest
import fr.ixvator.connect.internal.result.BrowserResultHandler
import fr.ixvator.connect.internal.utils.ResultValidator
import fr.ixvator.connect.internal.utils.StateGenerator
import fr.ixvator.connect.internal.utils.UriSchemeResolver
import fr.ixvator.connect.internal.utils.baseUri
import kotlinx.coroutines.launch

/**
 * Built by assisted injection: options and config are supplied per instance through
 * FactoryImpl.create, and every other dependency comes from the injection graph.
 */
internal class BeltaNexViewModel @AssistedInject constructor(
    @Assisted private val options: SDKOptions,
    @Assisted private val config: Configuration,
    @BeltaNexGson private val gson: Gson,
    private val uriResolver: UriSchemeResolver,
    private val stateGenerator: StateGenerator,
    private val resultValidator: ResultValidator,
    private val authFlowLauncher: AuthFlowLauncher,
    private val browserResultHandler: BrowserResultHandler,
    private val authorizationStateUseCase: CollectAuthorizationStateUseCase,
    private val exchangeTokenRepositoryFactory: ExchangeTokenRepository.Factory
) : WebAuthViewModel() {

    /**
     * Written only through submitResult with postValue, so coroutines and activity callbacks can
     * both update it without switching threads.
     */
    private val _authenticationResult = MutableLiveData<AuthenticationStateResult>()

    override val authenticationResult: LiveData<AuthenticationStateResult>
        get() = _authenticationResult

    /**
     * Without pending intents, the launcher gets request code 100, and the outcome is expected
     * back through onActivityResult.
     */
    override fun signIn(activity: FragmentActivity) {
        startFlowBy { proceedToLogin(activity) }
    }

    override fun signIn(
        activity: FragmentActivity,
        completedIntent: PendingIntent,
        canceledIntent: PendingIntent
    ) {
        // With pending intents, the request code passed to the launcher is null, and both intents
        // are forwarded to it.
        startFlowBy { proceedToLogin(activity, completedIntent, canceledIntent) }
    }

    /**
     * Every public flow runs through here, so observers always see Loading before any step runs. A
     * BeltaNexException is posted unchanged, and any other exception is wrapped in
     * UnexpectedBehaviourException. Both paths go through submitResult, so the state also returns
     * to IDLE and no exception escapes viewModelScope.
     */
    private fun startFlowBy(andProceedTo: suspend BeltaNexViewModel.() -> Unit) {
        viewModelScope.launch {
            try {
                submitNoAuthenticationResultYet()
                andProceedTo()
            } catch (exception: BeltaNexException) {
                submitBeltaNexError(exception)
            } catch (exception: Exception) {
                val beltaNexException = BeltaNexException.UnexpectedBehaviourException(exception)
                submitBeltaNexError(beltaNexException)
            }
        }
    }

    private suspend fun proceedToLogin(
        activity: FragmentActivity,
        completedIntent: PendingIntent? = null,
        canceledIntent: PendingIntent? = null,
    ) {
        // Checked first, before the discovery lookup, using this app's package manager and package
        // name.
        uriResolver.canSatisfy(config.redirectUri, activity.packageManager, activity.packageName)
        val providerConfiguration = obtainProviderConfiguration()
        // Each attempt takes a fresh value from stateGenerator, and the validator later compares
        // the response against this saved request.
        val authorizeRequest = AuthorizeRequest.of(
            state = stateGenerator.next(),
            config = config,
            authorizationEndpoint = providerConfiguration.authorizationEndpoint
        )
        // For example, a TrackableScreen whose referrerPath is "profile" yields a referrer of
        // baseUri with "profile" appended. A blank path, or an activity that is not a
        // TrackableScreen, falls back to "cancel".
        val explicitlySetPath = activity.extractReferrerPath()
        authorizeRequest.referrer = config.redirectUri.buildReferrerFrom(explicitlySetPath)
        // Must happen before launching, because proceedToAuthorizedResult reads
        // authorizationStateUseCase.authorizeRequest to validate the browser's response.
        authorizationStateUseCase.save(authorizeRequest)
        startSignIn(activity, authorizeRequest, completedIntent, canceledIntent)
    }

    private fun submitNoAuthenticationResultYet() {
        submitResult(AuthenticationStateResult.Loading)
    }

    private fun submitBeltaNexError(error: BeltaNexException) {
        submitResult(AuthenticationStateResult.Error(error))
    }

    /**
     * Loading leaves the current step untouched. LoggedIn, LoggedOut, Canceled and Error all end
     * the flow, so they reset the step to IDLE.
     */
    private fun submitResult(result: AuthenticationStateResult) {
        _authenticationResult.postValue(result)
        if (result != AuthenticationStateResult.Loading) {
            resetCurrentState()
        }
    }

    private fun resetCurrentState() {
        authorizationStateUseCase.currentState = State.IDLE
    }

    /**
     * Shared by sign-in and sign-out: it marks the step before loading the configuration from
     * config.discoveryUri.
     */
    private fun obtainProviderConfiguration(): ProviderConfiguration {
        authorizationStateUseCase.currentState = State.OBTAIN_CONFIGURATION
        return ProviderConfiguration.fromUri(config.discoveryUri)
    }

    private fun startSignIn(
        activity: FragmentActivity,
        request: WebRequest,
        completedIntent: PendingIntent? = null,
        canceledIntent: PendingIntent? = null,
    ) {
        // Only completedIntent decides the request code: when it is null the code is 100,
        // otherwise it is null, whatever canceledIntent holds.
        authorizationStateUseCase.currentState = State.SIGN_IN_REQUEST
        authFlowLauncher.launch(
            request,
            activity,
            if (completedIntent == null) requestAuthCustomTab else null,
            options,
            completedIntent,
            canceledIntent
        )
    }

    /**
     * Only SIGN_IN and SIGN_OUT results are handled. Any other result type posts nothing and
     * leaves the current step as it is.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val result = browserResultHandler.onActivityResult(requestCode, resultCode, data)
        when (result.resultType) {
            WebAuthFlow.ResultType.SIGN_IN -> processSignInResult(result.stateResult)
            WebAuthFlow.ResultType.SIGN_OUT -> processSignOutResult(result.stateResult)
            else -> Unit
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike startFlowBy. An unsupported StateResult
     * subtype throws here and is caught below, then posted as an UnexpectedBehaviourException
     * error.
     */
    private fun processSignInResult(stateResult: WebAuthFlow.StateResult) {
        try {
            when (stateResult) {
                is WebAuthFlow.StateResult.Authorized -> proceedToAuthorizedResult(stateResult)
                is WebAuthFlow.StateResult.Exception -> submitBeltaNexError(stateResult.exception)
                is WebAuthFlow.StateResult.Canceled -> submitResult(AuthenticationStateResult.Canceled)
                else -> {
                    throw IllegalStateException("Result ${stateResult::class.java.simpleName} not supported by signIn process")
                }
            }
        } catch (exception: BeltaNexException) {
            submitBeltaNexError(exception)
        } catch (exception: Exception) {
            val beltaNexException = BeltaNexException.UnexpectedBehaviourException(exception)
            submitBeltaNexError(beltaNexException)
        }
    }

    /**
     * If validate throws, no token request is made, and the exception reaches
     * processSignInResult's handlers. The provider configuration is loaded again here, because the
     * one from proceedToLogin is not kept.
     */
    private fun proceedToAuthorizedResult(stateResult: WebAuthFlow.StateResult.Authorized) {
        authorizationStateUseCase.currentState = State.TOKEN_EXCHANGE
        resultValidator.validate(
            authorizeResponse = stateResult.response,
            authorizeRequest = authorizationStateUseCase.authorizeRequest
        )
        val response = stateResult.response
        val providerConfiguration = ProviderConfiguration.fromUri(config.discoveryUri)
        val exchangeTokenRepository = createRepository(
            response.state,
            response.code,
            response.scopes,
            config,
            providerConfiguration.tokenEndpoint
        )
        // The exchange runs in its own coroutine, so its failures are caught here rather than by
        // processSignInResult.
        viewModelScope.launch {
            try {
                val credentials = exchangeTokenRepository.exchangeAuthCodeForAccessToken()
                submitResult(AuthenticationStateResult.LoggedIn(credentials))
            } catch (exception: BeltaNexException) {
                submitBeltaNexError(exception)
            } catch (exception: Exception) {
                val beltaNexException = BeltaNexException.UnexpectedBehaviourException(exception)
                submitBeltaNexError(beltaNexException)
            }
        }
    }

    /**
     * TokenRequestModel takes its arguments as config, scope, code, state, which is not the order
     * of this function's parameters, so keep positions aligned when editing.
     */
    private fun createRepository(
        authorizeRequestState: String,
        authorizeResponseCode: String,
        authorizeResponseScope: String,
        config: Configuration,
        serviceUrl: String,
    ) = exchangeTokenRepositoryFactory.create(
        getApiService = ExchangeTokenApiService(
            gson = gson,
            tokenRequestModel = TokenRequestModel(
                config,
                authorizeResponseScope,
                authorizeResponseCode,
                authorizeRequestState
            ),
            serviceUrl = serviceUrl
        )
    )

    override fun signOut(activity: FragmentActivity) {
        startFlowBy { proceedToLogout(activity) }
    }

    /**
     * Unlike sign-in, this checks endSessionRedirectUri, and the logout request is not saved to
     * authorizationStateUseCase, so a sign-out result is never validated.
     */
    private fun proceedToLogout(activity: FragmentActivity) {
        uriResolver.canSatisfy(
            config.endSessionRedirectUri,
            activity.packageManager,
            activity.packageName
        )
        val providerConfiguration = obtainProviderConfiguration()
        val logoutRequest = LogoutRequest.of(
            config = config,
            logoutEndpoint = providerConfiguration.endSessionEndpoint
        )
        // Get Referrer
        val explicitlySetPath = activity.extractReferrerPath()
        logoutRequest.referrer = config.redirectUri.buildReferrerFrom(explicitlySetPath)
        startSignOut(activity, logoutRequest)
    }

    private fun FragmentActivity.extractReferrerPath(): String {
        return (this as? TrackableScreen)?.referrerPath?.takeIf {
            it.isNotBlank()
        } ?: "cancel"
    }

    private fun Uri.buildReferrerFrom(path: String): Uri {
        return Uri.withAppendedPath(baseUri, path)
    }

    /**
     * Sign-out always uses request code 200 and never passes pending intents, so its result can
     * only arrive through onActivityResult.
     */
    private fun startSignOut(activity: FragmentActivity, request: WebRequest) {
        authorizationStateUseCase.currentState = State.SIGN_OUT_REQUEST
        authFlowLauncher.launch(
            request, activity, requestLogoutCustomTab, options
        )
    }

    /**
     * A canceled sign-out is reported the same way as a completed one, as LoggedOut.
     */
    private fun processSignOutResult(stateResult: WebAuthFlow.StateResult) {
        try {
            when (stateResult) {
                is WebAuthFlow.StateResult.LoggedOut,
                WebAuthFlow.StateResult.Canceled ->
                    submitResult(AuthenticationStateResult.LoggedOut)

                is WebAuthFlow.StateResult.Exception -> submitBeltaNexError(stateResult.exception)

                else -> throw IllegalStateException("Result ${stateResult::class.java.simpleName} not supported by signOut process")
            }
        } catch (exception: BeltaNexException) {
            submitBeltaNexError(exception)
        } catch (exception: Exception) {
            val beltaNexException = BeltaNexException.UnexpectedBehaviourException(exception)
            submitBeltaNexError(beltaNexException)
        }
    }

    /**
     * Dagger generates the implementation, and callers use it through WebAuthViewModel.Factory to
     * supply the two assisted arguments.
     */
    @AssistedFactory
    interface FactoryImpl : WebAuthViewModel.Factory {
        override fun create(
            @Assisted sdkOptions: SDKOptions,
            @Assisted configuration: Configuration
        ): BeltaNexViewModel
    }

    companion object {
        /**
         * Request codes passed to the launcher, keeping the sign-in (100) and sign-out (200)
         * browser launches distinct.
         */
        private const val requestAuthCustomTab: Int = 100
        private const val requestLogoutCustomTab: Int = 200
    }
}
