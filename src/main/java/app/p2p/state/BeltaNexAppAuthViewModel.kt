/*
 * Holds the auth screen state and sets its first event on creation. The constructor reads a
 * BeltaNexInput from the saved state, then buildAuthEvent replaces the initial event with
 * LaunchSdk or InvalidConfigurationEvent, while stateEvents exposes just that event. setAuthError
 * later changes only the status, so the event set here stays in place.
 */
package app.p2p.state

import android.net.Uri
import fr.ixvator.common.android.extensions.requireSerializable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth3.TokenManager
import app.feed.ServiceHolder
import app.beltanex.BeltaNexInput
import ads.navigation.ShapeAppearanceBuilder
import authorization.AuthorizationErrors
import authorization.AuthorizationRequest
import interactor.AdInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import net.openid.appauth.AuthorizationException
import java.net.URI

private const val LBC_CONNECT_INPUT = "beltaNexInput"

internal class BeltaNexAppAuthViewModel(
    savedState: SavedStateHandle,
    private val tokenProvider: TokenManager,
    private val connectArgs: ServiceHolder
) : ViewModel() {

    /**
     * Throws if the saved state does not hold an BeltaNexInput under this key.
     */
    private val inputUrl = (savedState.requireSerializable<java.io.Serializable>(LBC_CONNECT_INPUT) as BeltaNexInput).discoveryUri

    private val stateFlow = MutableStateFlow(BeltaNexAppAuthState.INITIAL)

    val uiState: StateFlow<BeltaNexAppAuthState> = stateFlow.asStateFlow()

    val stateEvents = uiState.map { it.event }

    init {
        // Runs after inputUrl and stateFlow are set, since initializers run in declaration order;
        // the status stays None.
        stateFlow.value = stateFlow.value.copy(event = buildAuthEvent())
    }

    // Reuses the cached request, or builds one from the discovery url and caches it
    private fun buildAuthEvent(): LoadCallback {
        val authRequest = with(connectArgs) {
            // A null inputUrl or one that fails to parse ends the chain with null; for a base path
            // ending in /base the endpoints become /base/api/authorizer/v2/authorize and
            // /base/api/authorizer/v2/token.
            secondary as AuthorizationRequest? ?: inputUrl
                ?.runCatching { Uri.parse(URI(this).toString()) }
                ?.getOrNull()
                ?.let { uri ->
                    AdInteractor(
                        uri
                            .buildUpon()
                            .appendEncodedPath("api/authorizer/v2/authorize")
                            .build(),
                        uri
                            .buildUpon()
                            .appendEncodedPath("api/authorizer/v2/token")
                            .build(),
                        null,
                        null
                    )
                }
                ?.let {
                    // The builder gets the fixed polaris.connect:/ URI, the scopes * and offline,
                    // and a single from_to extra parameter.
                    ShapeAppearanceBuilder(
                        it,
                        Uri.parse("polaris.connect:/")
                    ).also {
                        it.setScopes("*", "offline")
                        it.configure()
                        val from = "android-app://${tertiary as String}"
                        it.setAdditionalParameters(mapOf("from_to" to from))
                    }.build()
                }?.also {
                    // Only a non-null request is stored; when nothing could be built, secondary
                    // keeps its old value.
                    secondary = it
                }
        }

        return when (authRequest) {
            null -> InvalidConfigurationEvent
            else -> LaunchSdk(authRequest)
        }
    }

    fun setAuthError(exception: AuthorizationException) {
        stateFlow.update {
            it.copy(
                status = when (exception) {
                    // Matched by equality against the NETWORK_ERROR constant, so only that exact
                    // error maps to NetworkError and every other one to TechnicalError.
                    AuthorizationErrors.NETWORK_ERROR -> LoadState.NetworkError
                    else -> LoadState.TechnicalError
                }
            )
        }
    }
}
