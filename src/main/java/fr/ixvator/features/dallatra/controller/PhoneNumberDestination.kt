/*
 * Registers a navigation destination that shows the phone number selection screen for a credential
 * id read from its route. The view model's two state flows are collected and passed to the screen,
 * and user input flows back through the view model's handlers. A saved flag decides when the
 * area-code bottom sheet is shown, and a chosen code goes back to the view model. Other actions
 * leave the screen, either through the caller's navigation callback or by starting a separate
 * activity.
 */
package fr.ixvator.features.dallatra.controller

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelection
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionViewModel
import fr.ixvator.features.verifiedphonenumberusage.OriginalCaller
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator

/**
 * Used both as the route placeholder and as the bundle key, so the two always match.
 */
internal const val CREDENTIAL_ID_ARG_NAME = "credentialId"

fun NavGraphBuilder.phoneNumberSelection(
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    verifiedPhoneNumberUsageNavigator: VerifiedPhoneNumberUsageNavigator,
    navigateToNextScreen: (
        credentialId: String,
        signUpConfirmationPinId: String
    ) -> Unit,
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit
) {
    composable(
        route = "PhoneNumberSelection/{$CREDENTIAL_ID_ARG_NAME}",
    ) {
        val context = LocalContext.current

        // Failing here is deliberate, because the view model must be scoped to a concrete store
        // owner, which is normally this destination's back stack entry.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModel: PhoneNumberSelectionViewModel = hiltViewModel(viewModelStoreOwner)
        val state by viewModel.state.collectAsState()

        val areaCodeState by viewModel.areaCodeState.collectAsState()

        // Computed once per composition of the destination and kept, and it throws if the route
        // argument is absent, so later callbacks can rely on a non-null id.
        val credentialId = remember {
            requireNotNull(it.arguments).getString(CREDENTIAL_ID_ARG_NAME)
                ?: error("$CREDENTIAL_ID_ARG_NAME string value is required but not present in the bundle.")
        }

        // rememberSaveable keeps the sheet open across configuration changes.
        var showAreaCodeBottomSheet by rememberSaveable { mutableStateOf(false) }
        if (showAreaCodeBottomSheet) {
            // The navigator returns a composable lambda that is invoked at once, and dismissing
            // the sheet clears the flag so it leaves the composition.
            areaCodeSelectorNavigator.newComposable(
                areaCodeState,
                { showAreaCodeBottomSheet = false },
                viewModel::onAreaCodeChanged
            ).invoke()
        }

        // Only the first callback argument is kept and sent as the confirmation pin id, together
        // with the route's credential id.
        val onNextScreen = remember(navigateToNextScreen) {
            { requestId: String, _: String ->
                navigateToNextScreen(credentialId, requestId)
            }
        }

        // The submitted number is sent together with the credential id. The verified phone number
        // usage screen is started as an activity from the current context, not as a route in this
        // graph.
        PhoneNumberSelection(
            state = state,
            areaCodeState = areaCodeState,
            onEventConsumed = viewModel::onEventConsumed,
            onSubmit = { phoneNumber ->
                viewModel.onFormSubmitted(
                    countryCallingCodeAndPhoneNumber = phoneNumber,
                    credentialId = credentialId
                )
            },
            onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
            onAreaCodeBottomSheetVisible = { showAreaCodeBottomSheet = true },
            onNavigateToVerifiedPhoneNumberUsage = {
                val intent = verifiedPhoneNumberUsageNavigator.newIntent(
                    context = context,
                    args = VerifiedPhoneNumberUsageArgs(
                        canBePrefilled = false,
                        originalCaller = OriginalCaller.Other,
                        null
                    )
                )
                context.startActivity(intent)
            },
            onSnackbarEvent = onSnackbarEvent,
            onNextScreen = onNextScreen,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
        )
    }
}
