/*
 * Wires a code-entry screen into a Compose navigation graph and sends the user to it with the
 * arguments it needs. navigateToCodeCallback finds the route's node id and navigates with a bundle
 * holding the credential id and a DallaNoArgs parcelable under dallaNoNavigator's key.
 * registerCodeCallbackRoute reads both back from that bundle, so the two methods must use the same
 * keys. The registered screen draws its UI through dallaNoNavigator.newComposable and forwards
 * each validated code to the view model according to the CodeCallbackAction. It handles one-shot
 * view model events by navigating on success or emitting an error snackbar, then marks each event
 * consumed.
 */
package fr.ixvator.features.dallatra.code

import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.compose.res.resources
import javax.inject.Inject

/**
 * Registers the code callback route on a navigation graph and navigates to it.
 */
class DallaTraCodeNavigator @Inject constructor(
    private val dallaNoNavigator: DallaNoNavigator
) {

    internal fun registerCodeCallbackRoute(
        route: String,
        navGraphBuilder: NavGraphBuilder,
        codeCallbackAction: CodeCallbackAction,
        navigateToNextScreen: (credentialId: String) -> Unit,
        onSnackBarEvent: (snackbarSparkVisuals: SnackbarSparkVisuals) -> Unit
    ) {
        navGraphBuilder.composable(route) {
            val resources = resources()
            // A missing argument bundle fails fast here, and remember limits the lookup to the
            // first composition of this entry.
            val bundle = remember { requireNotNull(it.arguments) }
            val credentialId = remember {
                // A missing credential id throws IllegalStateException naming the key, rather than
                // letting a null reach navigateToNextScreen.
                bundle.getString(CREDENTIAL_ID_ARGUMENTS_KEY)
                    ?: error("$CREDENTIAL_ID_ARGUMENTS_KEY string value is required but not present in the bundle.")
            }
            val codeArgs = remember {
                val dallaNoArgsBundleKey = dallaNoNavigator.dallaNoArgsBundleKey
                // From API 33 the typed getParcelable overload is used; the older untyped overload
                // is deprecated there, which is why the else branch suppresses the warning.
                val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(dallaNoArgsBundleKey, DallaNoArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<DallaNoArgs>(dallaNoArgsBundleKey)
                }
                parcelable ?: error("$dallaNoArgsBundleKey parcelable value is required but not present in the bundle.")
            }

            // hiltViewModel uses the current back stack entry as its owner, so the same view model
            // and its state survive recomposition on this route.
            val codeViewModel = hiltViewModel<DallaTraCodeViewModel>()

            val state by codeViewModel.state.collectAsState()
            // The effect is keyed on the event, so it restarts only when the view model publishes
            // a different event.
            LaunchedEffect(state.event) {
                when (state.event) {
                    is DallaTraCodeState.Event.None -> return@LaunchedEffect
                    is DallaTraCodeState.Event.CertifySuccess -> {
                        navigateToNextScreen(credentialId)
                    }
                    is DallaTraCodeState.Event.NetworkError -> {
                        onSnackBarEvent(
                            errorSnackbarSparkVisuals(resources.getString(R.string.account_part_creation_network_error))
                        )
                    }
                    is DallaTraCodeState.Event.TechnicalError -> {
                        onSnackBarEvent(
                            errorSnackbarSparkVisuals(resources.getString(R.string.account_part_creation_technical_error))
                        )
                    }
                    is DallaTraCodeState.Event.TooManyRequestError -> {
                        onSnackBarEvent(
                            errorSnackbarSparkVisuals(
                                resources.getString(R.string.account_part_creation_too_many_request_error)
                            )
                        )
                    }
                }
                // Resetting the event after handling it keeps the same navigation or snackbar from
                // firing again. The None branch returns early and so never reaches this call.
                codeViewModel.onEventConsumed()
            }

            // The loading flag comes from the view model's state, and the shared screen receives
            // the same snackbar callback as this route's error events.
            dallaNoNavigator.newComposable(
                loading = state.isLoading,
                dallaNoArgs = codeArgs,
                onSnackBarEvent = onSnackBarEvent,
                onCodeValidated = { requestId: String, challenge: String ->
                    when (codeCallbackAction) {
                        // Only the email and phone actions pass the request id and challenge to
                        // the view model; any other action drops the validated code.
                        CodeCallbackAction.VerifyEmail -> {
                            codeViewModel.certifyEmail(requestId, challenge)
                        }
                        CodeCallbackAction.VerifyPhoneNumber -> {
                            codeViewModel.certifyPhoneNumber(requestId, challenge)
                        }
                        else -> Unit
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = 16.dp)
                    .verticalScroll(state = rememberScrollState())
            )
        }
    }

    internal fun navigateToCodeCallback(
        route: String,
        credentialId: String,
        dallaNoArgs: DallaNoArgs,
        navHostController: NavHostController
    ) {
        // requireNotNull throws IllegalArgumentException when the route is not in the current
        // graph. Navigating by node id with a bundle lets the parcelable travel without being
        // encoded into the route string.
        val destinationRouteId = requireNotNull(navHostController.graph.findNode(route)?.id)
        navHostController.navigate(
            destinationRouteId,
            bundleOf(
                CREDENTIAL_ID_ARGUMENTS_KEY to credentialId,
                dallaNoNavigator.dallaNoArgsBundleKey to dallaNoArgs
            )
        )
    }

    /**
     * Builds the error-colored snackbar used by the three error branches of the event handler.
     */
    private fun errorSnackbarSparkVisuals(message: String): SnackbarSparkVisuals =
        SnackbarSparkVisuals(
            message = message,
            colors = SnackbarColors.Error
        )
}
