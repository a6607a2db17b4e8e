/*
 * Connects a code entry screen to navigation: navigateToCodeCallback packs a credential id and
 * DallaNoArgs into a bundle, and the destination registered by registerCodeCallbackRoute reads
 * them back. Inside that destination, the view model's state drives the UI. Each one-shot event
 * becomes either a move to the next screen or an error snackbar, and is then marked consumed. The
 * screen body is built by dallaNoNavigator, whose code callback goes to phone or email
 * certification depending on the action fixed at registration. The route must be registered in the
 * graph before navigateToCodeCallback is called with it.
 */
package fr.ixvator.features.galnemex.code

import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.galnemex.SnackbarEvent
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.compose.res.resources
import javax.inject.Inject

/**
 * Registers the code entry screen in a nav graph and navigates to it, handing credentialId and
 * DallaNoArgs across through the destination bundle.
 */
class GalneMexCodeNavigator @Inject constructor(
    private val dallaNoNavigator: DallaNoNavigator,
) {

    /**
     * The same route string must later be passed to navigateToCodeCallback. codeCallbackAction is
     * captured once here and decides, for every code submitted on this destination, which certify
     * call the view model gets.
     */
    internal fun registerCodeCallbackRoute(
        route: String,
        navGraphBuilder: NavGraphBuilder,
        codeCallbackAction: CodeCallbackAction,
        navigateToNextScreen: (credentialId: String) -> Unit,
        onSnackBarEvent: (snackBarEvent: SnackbarEvent) -> Unit,
    ) {
        navGraphBuilder.composable(
            route = route,
        ) { navBackStackEntry ->
            val resources = resources()
            // remember limits the bundle reads to the first composition; a destination opened with
            // no arguments throws IllegalArgumentException.
            val arguments = remember { requireNotNull(navBackStackEntry.arguments) }
            val credentialId = remember {
                checkNotNull(arguments.getString(CredentialId_KEY)) {
                    "$CredentialId_KEY string value is required but not present in the bundle."
                }
            }
            val dallaNoArgs = remember {
                val dallaNoArgsBundleKey = dallaNoNavigator.dallaNoArgsBundleKey
                // API 33 and above use the typed getParcelable overload; older versions fall back
                // to the deprecated untyped one.
                val parcelable: DallaNoArgs? = if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable(dallaNoArgsBundleKey, DallaNoArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable(dallaNoArgsBundleKey)
                }
                // Reaching this destination without the DallaNoArgs entry, for example by a
                // navigate call that skips navigateToCodeCallback, throws IllegalStateException.
                checkNotNull(parcelable) {
                    "$dallaNoArgsBundleKey parcelable value is required but not present in the bundle."
                }
            }

            val viewModel = hiltViewModel<GalneMexCodeViewModel>()
            val screenState = viewModel.state.collectAsState()

            // Keyed on the event, so the effect restarts only when the event value changes; a
            // success event uses the credentialId read from the bundle to move on.
            LaunchedEffect(screenState.value.event) {
                when (screenState.value.event) {
                    // Nothing to consume
                    is GalneMexCodeState.Event.None -> return@LaunchedEffect
                    is GalneMexCodeState.Event.CertifySuccess -> {
                        navigateToNextScreen(credentialId)
                    }
                    is GalneMexCodeState.Event.NetworkError -> {
                        onSnackBarEvent(
                            SnackbarEvent.Error(resources.getString(R.string.account_pro_creation_network_error_text))
                        )
                    }
                    is GalneMexCodeState.Event.TechnicalError -> {
                        onSnackBarEvent(
                            SnackbarEvent.Error(resources.getString(R.string.account_pro_creation_technical_error_text))
                        )
                    }
                    is GalneMexCodeState.Event.TooManyRequestError -> {
                        onSnackBarEvent(
                            SnackbarEvent.Error(resources.getString(R.string.account_pro_creation_rate_limiting_error_text))
                        )
                    }
                }
                // Reached for every event except None, which returns early without calling
                // onEventConsumed.
                viewModel.onEventConsumed()
            }

            val isMainButtonLoading = screenState.value.isLoading

            // newComposable returns a composable function, which the trailing parentheses invoke
            // right away inside this destination.
            dallaNoNavigator.newComposable(
                isMainButtonLoading = isMainButtonLoading,
                dallaNoArgs = dallaNoArgs,
                onSnackBarEvent = { snackBarVisuals ->
                    onSnackBarEvent(snackBarVisuals.toSnackBarEvent())
                },
                onCodeCallback = { requestId, challenge ->
                    when (codeCallbackAction) {
                        CodeCallbackAction.VerifyPhoneNumber -> viewModel.certifyPhoneNumber(
                            requestId,
                            challenge,
                        )
                        CodeCallbackAction.VerifyEmail -> viewModel.certifyEmail(
                            requestId,
                            challenge,
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            )()
        }
    }

    internal fun navigateToCodeCallback(
        route: String,
        credentialId: String,
        dallaNoArgs: DallaNoArgs,
        navHostController: NavHostController
    ) {
        // findNode returns null when the route was never registered in this graph, and
        // requireNotNull then throws instead of navigating. Navigation goes by node id so the
        // bundle can be attached.
        val routeNodeId = requireNotNull(navHostController.graph.findNode(route)?.id)
        navHostController.navigate(
            routeNodeId,
            bundleOf(
                CredentialId_KEY to credentialId,
                dallaNoNavigator.dallaNoArgsBundleKey to dallaNoArgs,
            )
        )
    }

    /**
     * Maps each snackbar colour to an event of matching kind: Error to Error, Default to Info,
     * Valid to Success, always keeping the message as it is.
     */
    fun SnackbarSparkVisuals.toSnackBarEvent(): SnackbarEvent {
        return when (this.colors) {
            SnackbarColors.Error -> SnackbarEvent.Error(
                message = this.message,
            )
            SnackbarColors.Default -> SnackbarEvent.Info(
                message = this.message,
            )
            SnackbarColors.Valid -> SnackbarEvent.Success(
                message = this.message,
            )
        }
    }

    private companion object {

        /**
         * Written by navigateToCodeCallback and read by the registered destination; both sides
         * must use this same key.
         */
        const val CredentialId_KEY: String = "credentialId"
    }
}
