/*
 * Runs a two-screen phone number flow inside a NavHost: an input screen and a code check screen.
 * When the input screen requests verification, the caller is told and the graph navigates to
 * "CodeCallback" with the request id packed in DallaNoArgs. When the code is verified, the stack
 * is popped back to "PhoneNumberInput" and a DallaNoResult.Success is written to that entry's
 * SavedStateHandle. The input screen watches that key while resumed, passes the challenge to its
 * view model and clears the key. The route names and the "handle:dallaNoResult" key must match
 * across these methods for the result to arrive.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.core.os.bundleOf
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.snackbars.SnackbarColors
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.phonenumberbottomsheetinput.OriginalCaller
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputViewModel
import fr.ixvator.features.phonenumberbottomsheetinput.entities.toOriginalSection
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.common.enterTransition
import fr.ixvator.libraries.compose.common.exitTransition
import fr.ixvator.libraries.compose.common.popEnterTransition
import fr.ixvator.libraries.compose.common.popExitTransition
import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.PhoneNumberBottomSheetInputTracking
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Holds the injected navigators, tracker and factories that both destinations use; nothing is
 * built until the lambda returned by registerNavGraph is composed.
 */
class PhoneNumberBottomSheetInputNavHost @Inject constructor(
    private val dallaNoNavigator: DallaNoNavigator,
    private val tracker: PhoneNumberBottomSheetInputTracking,
    private val areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    private val viewModelFactory: PhoneNumberBottomSheetInputViewModel.Factory,
    private val addPhoneNumberDismissCtaProvider: AddPhoneNumberDismissCtaProvider,
) {

    /**
     * Returns a composable lambda rather than composing directly, so the caller decides where the
     * NavHost lives; all four transitions share phoneNumberBottomSheetTween, and the graph starts
     * on the input screen.
     */
    fun registerNavGraph(
        originalCaller: OriginalCaller,
        navController: NavHostController,
        onDismiss: () -> Unit,
        onLearnMoreClicked: () -> Unit,
        onCtaPositioned: (Rect) -> Unit,
        onVerifyPhoneNumber: () -> Unit,
        onPhoneNumberVerified: () -> Unit,
        onSnackBarEvent: (message: String, colors: SnackbarColors) -> Unit,
    ): @Composable () -> Unit = {
        NavHost(
            navController = navController,
            startDestination = "PhoneNumberInput",
            enterTransition = { enterTransition(phoneNumberBottomSheetTween) },
            exitTransition = { exitTransition(phoneNumberBottomSheetTween) },
            popEnterTransition = { popEnterTransition(phoneNumberBottomSheetTween) },
            popExitTransition = { popExitTransition(phoneNumberBottomSheetTween) },
        ) {
            // This requestId lambda is what input hands to PhoneNumberInput as
            // onVerificationError; it notifies the caller first, then opens the code screen with
            // the id under the navigator's bundle key.
            input(
                originalCaller = originalCaller,
                onDismiss = onDismiss,
                onLearnMoreClicked = onLearnMoreClicked,
                onCtaPositioned = onCtaPositioned,
                onPhoneNumberVerified = onPhoneNumberVerified,
                onVerifyPhoneNumber = { requestId ->
                    onVerifyPhoneNumber()
                    navController.navigateTo(
                        route = "CodeCallback",
                        arguments = bundleOf(
                            dallaNoNavigator.dallaNoArgsBundleKey to DallaNoArgs(
                                requestId
                            )
                        )
                    )
                },
                onSnackBarEvent = onSnackBarEvent
            )
            // Popping with inclusive false leaves "PhoneNumberInput" on top, so the result is then
            // written to the entry that is about to resume; getBackStackEntry throws if that route
            // is not on the back stack.
            codeCallback(
                onSnackBarEvent = onSnackBarEvent,
                onOtpVerified = { requestId, challenge ->
                    navController.popBackStack(
                        route = "PhoneNumberInput",
                        inclusive = false
                    )
                    navController
                        .getBackStackEntry("PhoneNumberInput")
                        .savedStateHandle.set("handle:dallaNoResult", DallaNoResult.Success(
                            requestId = requestId,
                            challenge = challenge
                        ))
                }
            )
        }
    }

    private fun NavGraphBuilder.input(
        originalCaller: OriginalCaller,
        onDismiss: () -> Unit,
        onLearnMoreClicked: () -> Unit,
        onCtaPositioned: (Rect) -> Unit,
        onPhoneNumberVerified: () -> Unit,
        onVerifyPhoneNumber: (String) -> Unit,
        onSnackBarEvent: (message: String, colors: SnackbarColors) -> Unit,
    ) {
        // Inside a composable destination, viewModel() is scoped to this back stack entry, so the
        // view model lives as long as the input screen stays on the stack, including while the
        // code screen is shown.
        composable("PhoneNumberInput") {
            val viewModel: PhoneNumberBottomSheetInputViewModel = viewModel(
                factory = getPhoneNumberBottomSheetInputViewModelFactory(originalCaller, viewModelFactory)
            )
            val state by viewModel.state.collectAsState()
            val areaCodeState by viewModel.areaCodeState.collectAsState()
            // rememberSaveable keeps the area code sheet open across configuration changes; the
            // selector's returned composable is invoked right here, so it is part of this
            // destination's composition.
            var isAreaCodeSelectorBottomSheetShown by rememberSaveable { mutableStateOf(false) }
            if (isAreaCodeSelectorBottomSheetShown) {
                areaCodeSelectorNavigator.newComposable(
                    items = areaCodeState.value,
                    onDismiss = { isAreaCodeSelectorBottomSheetShown = false },
                    onSelect = viewModel::onAreaCodeSelected
                )()
            }

            // Only a Success with a non-null challenge reaches the view model; any other result,
            // or a null challenge, is dropped, though the observer still clears the key.
            ObserveSavedStateHandleStateFlow<DallaNoResult>("handle:dallaNoResult", it) { result ->
                if (result is DallaNoResult.Success) {
                    result.challenge?.let { viewModel.onPhoneNumberVerified(it, result.requestId) }
                }
            }

            // Learn more is tracked with the caller's section before the external callback runs;
            // the verify button goes to initPhoneNumberCreation, not straight to navigation.
            PhoneNumberInput(
                state = state,
                addPhoneNumberDismissCtaProvider = addPhoneNumberDismissCtaProvider,
                onDismiss = onDismiss,
                onConsumeEvent = viewModel::onEventConsumed,
                onLearnMoreClicked = {
                    tracker.trackMoreInformationClicked(originalCaller.toOriginalSection())
                    onLearnMoreClicked()
                },
                onPhoneNumberVerified = onPhoneNumberVerified,
                onCtaPositioned = onCtaPositioned,
                onAreaCodeClicked = { isAreaCodeSelectorBottomSheetShown = true },
                onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
                onVerifyPhoneNumber = viewModel::initPhoneNumberCreation,
                onVerificationError = onVerifyPhoneNumber,
                onSnackBarEvent = onSnackBarEvent,
                modifier = Modifier
                    .background(SparkTheme.colors.background)
                    .padding(16.dp)
            )
        }
    }

    private fun NavGraphBuilder.codeCallback(
        onSnackBarEvent: (message: String, colors: SnackbarColors) -> Unit,
        onOtpVerified: (requestId: String, challenge: String) -> Unit,
    ) {
        // The arguments bundle is required: opening this route without one throws in
        // requireNotNull, and remember reads it only once per entry composition.
        composable("CodeCallback") { backStackEntry ->
            val bundle: Bundle = remember { requireNotNull(backStackEntry.arguments) }
            val args: DallaNoArgs = remember {
                val key = dallaNoNavigator.dallaNoArgsBundleKey
                // API 33 and later use the typed getParcelable; older versions fall back to the
                // deprecated untyped call, whose result is cast below.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(key, DallaNoArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(key)
                }
                (parcelable ?: throw IllegalStateException(
                    "$key parcelable value is required but not present in the bundle."
                )) as DallaNoArgs
            }
            // Snackbar events from the code screen are split into message and colors to match this
            // class's callback shape.
            dallaNoNavigator.newComposable(
                args = args,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(16.dp),
                onSnackBarEvent = { onSnackBarEvent(it.message, it.colors) },
                onOtpVerified = onOtpVerified
            )()
        }
    }

    /**
     * Builds a factory whose initializer gets a SavedStateHandle from the creation extras and
     * stores originalCaller under "handle:originalCaller" before the view model is created, so it
     * can read the caller at construction.
     */
    private fun getPhoneNumberBottomSheetInputViewModelFactory(
        originalCaller: OriginalCaller,
        viewModelFactory: PhoneNumberBottomSheetInputViewModel.Factory,
    ): ViewModelProvider.Factory = viewModelFactory {
        initializer {
            viewModelFactory.create(
                createSavedStateHandle().apply {
                    set("handle:originalCaller", originalCaller)
                }
            )
        }
    }

    private fun NavHostController.navigateTo(
        route: String,
        arguments: Bundle?,
        navOptions: NavOptions? = null,
    ) {
        // Navigates by node id because that navigate overload takes a Bundle; an unknown route
        // gives a null id, and requireNotNull throws IllegalArgumentException.
        navigate(requireNotNull(graph.findNode(route)?.id), arguments, navOptions)
    }

    /**
     * Collects the saved state handle value stored under [key] in [entry] while [lifecycleOwner]
     * is resumed, and clears it once handed to [onEvent].
     */
    @Composable
    private fun <T> ObserveSavedStateHandleStateFlow(
        key: String,
        entry: NavBackStackEntry,
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        onEvent: (T) -> Unit,
    ) {
        // The Unit key starts the effect once each time this screen enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            // Launched in the effect's scope, so collection stops when the entry leaves
            // composition and starts again when it comes back.
            launch {
                // Collection runs only while the lifecycle is at least RESUMED, is cancelled when
                // it drops below, and restarts on the next resume.
                lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    entry.savedStateHandle
                        .getStateFlow<T?>(key, null)
                        .filterNotNull()
                        .collectLatest {
                            onEvent(it)
                            // Setting the key back to null makes each result a one-shot event:
                            // after a Success is handled and cleared, a later pause and resume
                            // re-collects the flow, sees null and filterNotNull skips it, so the
                            // challenge is not passed on twice.
                            entry.savedStateHandle[key] = null
                        }
                }
            }
        }
    }
}
