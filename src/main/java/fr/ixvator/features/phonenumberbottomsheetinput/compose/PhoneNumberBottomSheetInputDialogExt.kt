/*
 * Builds the Compose content of the phone-number bottom sheet dialog and connects it to its view
 * model. setComposeContent creates a ComposeView tied to the dialog's view lifecycle. It gets the
 * view model through getFactory and registers the area-code result listener. It then observes
 * state, area code and events, and sends user actions to the view model, the area-code selector
 * dialog or the dallaNoContract launcher. Layout callbacks report the rectangles of the box and
 * the call to action, and getSnackbarBottomOffset turns them into the snackbar's vertical offset.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose

import android.os.Build

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState

import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.dallano.args.launchWithAnimation
import fr.ixvator.features.phonenumberbottomsheetinput.OriginalCaller
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputDialog
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputViewModel
import fr.ixvator.features.phonenumberbottomsheetinput.entities.PhoneNumberEvent
import fr.ixvator.features.phonenumberbottomsheetinput.entities.PhoneNumberState
import fr.ixvator.libraries.areacodeselector.AccountType
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.internationalphonenumberinput.defaultAreaCode

import kotlinx.coroutines.launch

/**
 * Returns the view for the dialog to use as its content; every callback passed in is handed
 * straight to PhoneNumberInput.
 */
fun PhoneNumberBottomSheetInputDialog.setComposeContent(
    dallaNoContract: DallaNoContract,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    viewModelFactory: PhoneNumberBottomSheetInputViewModel.Factory,
    originalCaller: OriginalCaller,
    onDismiss: () -> Unit,
    onPhoneNumberAdded: () -> Unit,
    onLearnMoreClicked: () -> Unit
): ComposeView {
    return ComposeView(requireContext()).apply {
        // Disposes the composition when the dialog's view lifecycle is destroyed rather than when
        // the view detaches, so the composition ends together with the view that hosts it.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            LighthouseTheme {
                val context = LocalContext.current
                // The factory lambda is consulted only when the fragment's ViewModelStore has no
                // instance yet, so originalCaller is applied once per view model.
                val viewModel by viewModels<PhoneNumberBottomSheetInputViewModel> {
                    getFactory(originalCaller, viewModelFactory)
                }
                // This call sits inside the composable lambda, so it runs again on each
                // recomposition of this scope; selected area codes go to
                // viewModel.onAreaCodeSelected.
                setFragmentResultListener(viewModel::onAreaCodeSelected)
                val coroutineScope = rememberCoroutineScope()
                val lifecycleOwner = LocalLifecycleOwner.current
                // Rect.Zero marks a rectangle that has not been measured yet;
                // getSnackbarBottomOffset keeps the offset at 0.dp until ctaRect changes.
                var ctaRect by remember { mutableStateOf(Rect.Zero) }
                var boxRect by remember { mutableStateOf(Rect.Zero) }
                var phoneNumberEvent by remember {
                    mutableStateOf<PhoneNumberEvent?>(null)
                }
                val snackbarHostState = remember {
                    SnackbarHostState()
                }
                // A Cancelled result and a Success without a phone number are both ignored, so
                // only a result that carries a number reaches onPhoneNumberVerified, together with
                // its requestId.
                val dallaNoLauncher = rememberLauncherForActivityResult(dallaNoContract) { result ->
                    when (result) {
                        is DallaNoResult.Cancelled -> return@rememberLauncherForActivityResult
                        is DallaNoResult.Success -> {
                            val phoneNumber = result.phoneNumber
                                ?: return@rememberLauncherForActivityResult

                            viewModel.onPhoneNumberVerified(phoneNumber, result.requestId)
                        }
                    }
                }
                // Until the LiveData emits, the screen renders an AddPhoneNumberState.
                val phoneNumberState by viewModel.phoneNumberState.observeAsState(PhoneNumberState.AddPhoneNumberState())
                // Maps the view model's country code to the first AreaCode whose countryCode.code
                // matches, and falls back to defaultAreaCode when none matches;
                // distinctUntilChanged skips this lookup when the area-code state is unchanged.
                val areaCode by viewModel.areaCodeState
                    .distinctUntilChanged()
                    .switchMap { areaCodeState ->
                        val areaCode = AreaCode.values().firstOrNull { it.countryCode.code == areaCodeState.countryCode }
                        MutableLiveData(areaCode ?: defaultAreaCode)
                    }.observeAsState(defaultAreaCode)
                // Keyed on lifecycleOwner, so the LiveData observer is attached once per owner
                // instead of on every recomposition; the latest non-null event is stored in
                // compose state for PhoneNumberInput.
                LaunchedEffect(lifecycleOwner) {
                    viewModel.phoneNumberEvent.observeNotNull(lifecycleOwner) { phoneNumberEvent = it }
                }
                // Records the box's bounds in root coordinates; the snackbar offset is derived
                // from this and ctaRect.
                Box(modifier = Modifier.onGloballyPositioned { coordinates -> boxRect = coordinates.boundsInRoot() }, contentAlignment = Alignment.TopStart) {
                    // onNationalPrefixClicked shows the area-code selector on the child fragment
                    // manager under the navigator's tag. onVmSubmittedStateChanged reports the
                    // number with transient = false.
                    PhoneNumberInput(
                        areaCode = areaCode,
                        state = phoneNumberState,
                        event = phoneNumberEvent,
                        onClosePhoneNumberInputClicked = onDismiss,
                        onPhoneNumberSubmitted = viewModel::initPhoneNumberCreation,
                        onLearnMoreClicked = onLearnMoreClicked,
                        onBackClicked = onPhoneNumberAdded,
                        onCallToActionRectPositioned = { rect -> ctaRect = rect },
                        onNationalPrefixClicked = {
                            childFragmentManager.showDialogFragmentLazy(
                                areaCodeSelectorNavigator.fragmentTag
                            ) { areaCodeSelectorNavigator.newInstance(AccountType.All) }
                        },
                        onVmSubmittedStateChanged = { number ->
                            viewModel.onPhoneNumberChanged(
                                phoneNumber = number,
                                transient = false
                            )
                        },
                        onSubmitOtpClicked = { requestId ->
                            dallaNoLauncher.launchWithAnimation(DallaNoArgs(requestId), context)
                        },
                        onShowSnackbar = { message: String, colors: SnackbarColors ->
                            coroutineScope.launch {
                                // showSnackbar is a suspend call, so it runs in the composition's
                                // coroutine scope, which is cancelled when this content leaves the
                                // composition.
                                snackbarHostState.showSnackbar(
                                    message = message,
                                    colors = colors
                                )
                            }
                        },
                        modifier = Modifier.padding(16.dp)
                    )
                    // Bottom-aligned inside the box, then shifted upward by the negative offset.
                    PhoneNumberBottomSheetInputSnackbarHost(
                        snackbarHostState = snackbarHostState,
                        modifier = Modifier
                            .align(alignment = Alignment.BottomCenter)
                            .offset(y = getSnackbarBottomOffset(ctaRect, boxRect))
                    )
                }
            }
        }
    }
}

/**
 * Builds a ViewModelProvider.Factory whose single initializer passes the injected factory a
 * SavedStateHandle that already holds originalCaller.
 */
fun getFactory(
    originalCaller: OriginalCaller,
    viewModelFactory: PhoneNumberBottomSheetInputViewModel.Factory
): ViewModelProvider.Factory = viewModelFactory {
    initializer {
        // The value is stored under the key "handle:originalCaller" in the handle created from the
        // view model's creation extras.
        viewModelFactory.create(createSavedStateHandle().apply { set("handle:originalCaller", originalCaller) })
    }
}

/**
 * Listens on the activity's fragment manager for the navigator's request key, scoped to the
 * dialog's view lifecycle so the listener goes away with the view.
 */
fun PhoneNumberBottomSheetInputDialog.setFragmentResultListener(onAreaCodeChanged: (AreaCode) -> Unit) {
    requireActivity().supportFragmentManager.setFragmentResultListener(
        areaCodeSelectorNavigator.areaCodeRequestKey,
        viewLifecycleOwner
    ) { _, result ->
        val areaCodeResultKey = areaCodeSelectorNavigator.areaCodeResultKey
        // From API 33 the typed getSerializable overload is used; older versions use the
        // deprecated untyped call and a cast.
        val areaCode = if (Build.VERSION.SDK_INT >= 33) {
            result.getSerializable(areaCodeResultKey, AreaCode::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.getSerializable(areaCodeResultKey) as AreaCode?
        }
        // A missing or null area code leaves the callback uncalled.
        areaCode?.let(
            onAreaCodeChanged
        )
    }
}

// Lifts the bottom-aligned snackbar up to the top of the call to action.
@Composable
fun getSnackbarBottomOffset(ctaRect: Rect, boxRect: Rect): Dp {
    // Example: with a box height of 600px, a ctaRect top of 450px and a density of 2, the result
    // is -(300dp - 225dp) = -75dp, which moves the snackbar's bottom edge up by 75dp.
    return if (ctaRect == Rect.Zero) {
        0.dp
    } else {
        val density = LocalDensity.current
        -(density.run { boxRect.height.toDp() - ctaRect.top.toDp() })
    }
}
