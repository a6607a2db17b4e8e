/*
 * Builds the Compose UI for the phone number selection fragment and connects it to two view
 * models: a fragment-scoped one that holds screen state, and an activity-scoped one that emits
 * phone number and verification events. Effects keyed on the lifecycle owner collect those
 * activity events and forward them to the screen view model. UI callbacks go back to whichever
 * view model owns the action. An area code picked in a dialog fragment returns through the
 * activity's fragment manager result API and is passed to `onAreaCodeChanged`.
 */
package fr.ixvator.features.dallatra.compose.phonenumberselection

import android.os.Build
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.fragments.DallaTraPhoneNumberSelectionFragment
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel
import fr.ixvator.libraries.areacodeselector.AccountType
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns a `ComposeView` whose composition lives as long as the fragment's view lifecycle rather
 * than the fragment itself.
 */
internal fun DallaTraPhoneNumberSelectionFragment.setComposeContent(
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onSnackbarEvent: (Int, BrikkeSnackbar.Style) -> Unit
): ComposeView = ComposeView(requireContext()).apply {
    // Dispose of the Composition when the view's LifecycleOwner is destroyed
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
    val activity: FragmentActivity = requireActivity()
    // `viewModels()` scopes this instance to the fragment, while `activityViewModels()` below
    // returns the instance shared with everything else scoped to the host activity.
    val viewModel: PhoneNumberSelectionViewModel by viewModels()
    val activityViewModel: DallaTraViewModel by activityViewModels()

    setContent {
        val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
        val state: PhoneNumberSelectionState by viewModel.state.collectAsStateWithLifecycle()

        // Keyed on the lifecycle owner, so collection restarts only if that owner changes.
        // `collectLatest` cancels handling of an event still in progress when a newer one arrives,
        // and event types other than the two checked are ignored.
        LaunchedEffect(lifecycleOwner) {
            activityViewModel.phoneNumberEvent.collectLatest { event ->
                if (event is DallaTraViewModel.PhoneNumberEvent.LaunchProcess) {
                    viewModel.onFormSubmitted(
                        phoneNumber = event.phoneNumber,
                        credentialId = event.credentialId
                    )
                } else if (event is DallaTraViewModel.PhoneNumberEvent.TechnicalError) {
                    onSnackbarEvent(R.string.account_part_creation_technical_error, BrikkeSnackbar.Style.ERROR)
                }
            }
        }

        // Only `Success` is acted on; its request id and challenge go to the screen view model for
        // certification.
        LaunchedEffect(lifecycleOwner) {
            activityViewModel.phoneNumberVerificationEvent.collectLatest { event ->
                if (event is DallaTraViewModel.PhoneNumberVerificationEvent.Success) {
                    viewModel.certifyPhoneNumber(event.requestId, event.challenge)
                }
            }
        }

        // This runs on every recomposition. Each run re-registers the listener, and the fragment
        // manager replaces the previous listener for the same request key.
        SetAreaCodeResultListener(activity, lifecycleOwner, areaCodeSelectorNavigator, viewModel::onAreaCodeChanged)

        LighthouseTheme {
            // `verifyPhoneNumber` drops its second argument and forwards only the request id.
            PhoneNumberSelection(
                state = state,
                eventConsumed = viewModel::onEventConsumed,
                onPhoneNumberVerifyClicked = activityViewModel::validatePhoneNumber,
                onPhoneNumberSkipClicked = activityViewModel::goToPseudoSelection,
                onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
                onAreaCodeClicked = {
                    requireActivity().supportFragmentManager.showDialogFragmentLazy(areaCodeSelectorNavigator.fragmentTag) {
                        areaCodeSelectorNavigator.newInstance(AccountType.Part)
                    }
                },
                onSnackbarEvent = onSnackbarEvent,
                verifyPhoneNumber = { requestId, _ ->
                    activityViewModel.verifyPhoneNumber(requestId)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
    }
}

@Composable
fun SetAreaCodeResultListener(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onAreaCodeSelected: (AreaCode) -> Unit
) {
    // Tied to `lifecycleOwner`, results are delivered only while it is at least started, and the
    // listener is removed when it is destroyed.
    activity.supportFragmentManager.setFragmentResultListener(
        areaCodeSelectorNavigator.areaCodeRequestKey,
        lifecycleOwner
    ) { _, bundle ->
        val areaCodeResultKey = areaCodeSelectorNavigator.areaCodeResultKey
        // The typed getSerializable overload only exists from API 33
        val areaCode = if (Build.VERSION.SDK_INT >= 33) {
            // Returns null if the key is missing or the value is not an `AreaCode`.
            bundle.getSerializable(areaCodeResultKey, AreaCode::class.java)
        } else {
            // On older APIs a missing key yields null, but a value of another type makes the cast
            // throw.
            @Suppress("DEPRECATION")
            bundle.getSerializable(areaCodeResultKey) as AreaCode?
        }
        // A null result leaves the current area code unchanged.
        when (areaCode) {
            null -> Unit
            else -> onAreaCodeSelected(areaCode)
        }
    }
}
