/*
 * Builds a two-screen Compose navigation graph: a dashboard, and a code-entry screen that
 * DallaNoNavigator provides. The dashboard opens the code screen by route and passes a parcelable
 * DallaNoArgs in a bundle. When the code screen reports a verified OTP, the graph pops back to the
 * dashboard and writes a success result into the dashboard entry's saved state handle. The
 * dashboard watches that key while resumed, passes each non-null result to its view model, then
 * clears the key. Snackbar visuals from the code screen are turned into the feature's own
 * SnackbarEvent values.
 */
package fr.ixvator.features.ralnera.controller

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.ralnera.RalneraDashboard
import fr.ixvator.features.ralnera.RalneraDashboardViewModel
import fr.ixvator.features.ralnera.SnackbarEvent
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.compose.common.enterTransition
import fr.ixvator.libraries.compose.common.exitTransition
import fr.ixvator.libraries.compose.common.popEnterTransition
import fr.ixvator.libraries.compose.common.popExitTransition
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The injected navigator has two jobs: it supplies the bundle key, which must match where the args
 * are written and where they are read back, and it builds the code screen's content.
 */
internal class RalneraNavHost @Inject constructor(
    val dallaNoNavigator: DallaNoNavigator
) {

    /**
     * Returns a composable lambda rather than composing directly, so the caller must invoke the
     * result inside composition.
     */
    fun registerNavGraph(
        navHostController: NavHostController,
        onAccountUpdated: () -> Unit,
        onSnackbarEvent: (SnackbarEvent) -> Unit,
        modifier: Modifier = Modifier
    ) = @Composable {
        NavHost(
            navController = navHostController,
            startDestination = "Account2faDashboard",
            modifier = modifier,
            enterTransition = { enterTransition(ralneraTween) },
            exitTransition = { exitTransition(ralneraTween) },
            popEnterTransition = { popEnterTransition(ralneraTween) },
            popExitTransition = { popExitTransition(ralneraTween) }
        ) {
            dashboard(
                onAccountUpdated = onAccountUpdated,
                onSnackbarEvent = onSnackbarEvent,
                navigateToCodeCallback = { requestId: String ->
                    navHostController.navigateTo(
                        "CodeCallback",
                        bundleOf(
                            dallaNoNavigator.dallaNoArgsBundleKey to DallaNoArgs(requestId)
                        )
                    )
                }
            )
            // The dashboard stays on the stack because the pop is not inclusive. That is why
            // getBackStackEntry can find it right after the pop; if the dashboard were gone, the
            // lookup would throw.
            codeCallBack(
                onSnackbarEvent = onSnackbarEvent,
                onOtpVerified = { requestId, otpToken ->
                    navHostController.popBackStack(
                        route = "Account2faDashboard",
                        inclusive = false
                    )
                    // Send the otp result back to the dashboard through its saved state handle
                    navHostController.getBackStackEntry("Account2faDashboard")
                        .savedStateHandle["handle:dallaNoResult"] =
                        DallaNoResult.Success(requestId, otpToken)
                }
            )
        }
    }

    fun NavGraphBuilder.dashboard(
        onAccountUpdated: () -> Unit,
        onSnackbarEvent: (SnackbarEvent) -> Unit,
        navigateToCodeCallback: (String) -> Unit,
        modifier: Modifier = Modifier
    ) = composable(
        route = "Account2faDashboard"
    ) { backStackEntry: NavBackStackEntry ->
        val viewModel: RalneraDashboardViewModel = hiltViewModel()
        // State is collected only while the lifecycle is at least started, so the dashboard does
        // not update in the background.
        val state by viewModel.state.collectAsStateWithLifecycle()

        // Observe the code result sent back through the saved state handle
        ObserveSavedStateHandleStateFlow<DallaNoResult>(
            key = "handle:dallaNoResult",
            entry = backStackEntry,
            onEvent = viewModel::onDallaNoResult
        )

        // onAccountUpdated runs before the view model sees the selected action, so the host is
        // notified first.
        RalneraDashboard(
            state = state,
            onEventConsumed = viewModel::onEventConsumed,
            onSnackbarEvent = onSnackbarEvent,
            navigateToCodeCallback = navigateToCodeCallback,
            onActionSelected = {
                onAccountUpdated()
                viewModel.onActionSelected(it)
            },
            modifier = modifier
        )
    }

    fun NavGraphBuilder.codeCallBack(
        onSnackbarEvent: (SnackbarEvent) -> Unit,
        onOtpVerified: (requestId: String, challengeToken: String) -> Unit,
        modifier: Modifier = Modifier
    ) = composable(
        route = "CodeCallback"
    ) { backStackEntry ->
        // retrieve arguments
        val arguments: Bundle = remember { requireNotNull(value = backStackEntry.arguments) }
        // remember keeps the args parsed once, instead of parsing them on every recomposition. On
        // API 33 and up the typed getParcelable overload is used, and the deprecated one is used
        // below that. Either way, a missing value throws IllegalStateException instead of passing
        // null on.
        val sdui: DallaNoArgs = remember {
            val key = dallaNoNavigator.dallaNoArgsBundleKey
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(key, DallaNoArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(key)
            } ?: error("$key parcelable value is required but not present in the bundle.")
        }

        dallaNoNavigator.newComposable(
            args = sdui,
            onSnackbarEvent = { sparkSnackbarVisuals: SnackbarSparkVisuals ->
                onSnackbarEvent(sparkSnackbarVisuals.toSnackBarEvent())
            },
            onOtpVerified = onOtpVerified,
            modifier = modifier
        ).invoke()
    }

    // region helpers

    fun SnackbarSparkVisuals.toSnackBarEvent() = when (colors) {
        // Default maps to Info, Error to Error and Valid to Success; the message is carried over
        // unchanged.
        SnackbarColors.Default -> SnackbarEvent.Info(message = message)
        SnackbarColors.Error -> SnackbarEvent.Error(message = message)
        SnackbarColors.Valid -> SnackbarEvent.Success(message = message)
    }

    fun NavHostController.navigateTo(
        route: String,
        arguments: Bundle?,
        navOptions: NavOptions? = null
    ) {
        // The route is resolved to a destination id because navigating by id accepts an arguments
        // Bundle. A route missing from the graph makes requireNotNull throw
        // IllegalArgumentException.
        val destinationId = requireNotNull(graph.findNode(route)?.id)
        navigate(destinationId, arguments, navOptions)
    }

    @Composable
    fun <T> ObserveSavedStateHandleStateFlow(
        key: String,
        entry: NavBackStackEntry,
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        onEvent: (T) -> Unit
    ) {
        // With Unit as the key, the effect is started once while this destination is in
        // composition; it is not restarted on recomposition.
        LaunchedEffect(key1 = Unit) {
            // Launched in the effect's scope, so collection stops when the destination leaves
            // composition and starts again when it comes back.
            launch {
                // Collection is cancelled whenever the owner drops below RESUMED and starts again
                // on resume. A result written while the dashboard is not yet resumed, for example
                // during the pop transition, stays in the handle and is delivered once it resumes.
                lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    entry
                        .savedStateHandle
                        .getStateFlow<T?>(key, null)
                        .filterNotNull()
                        .collectLatest {
                            // Handled before the key is cleared. Clearing to null, which
                            // filterNotNull then skips, keeps the result from firing again on the
                            // next resume. Clearing also lets a new result equal to the last one
                            // still emit, since a StateFlow drops repeated equal values:
                            // Success("a", "t") sent twice in a row reaches onEvent twice only
                            // because null comes in between.
                            onEvent(it)
                            entry.savedStateHandle[key] = null
                        }
                }
            }
        }
    }

    // endregion
}
