/*
 * Builds the composable content for two navigation destinations. The first gets its Hilt view
 * model and collects two state flows from it. It then shows an area-code sheet while a saveable
 * flag is set, passes one-shot events to an effect, and draws the phone-number screen with
 * callbacks bound to view-model methods. The second switches between a full-size loading indicator
 * and validate-code content taken from savedSearchUtils, and sends submitted codes through the
 * given view model.
 */
package accountblocked.nav

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ads.sync.ServiceAdapter
import app.dallano.ValidateCodeComposables
import app.snackbar.SnackbarVisualsImpl
import areacode2.AreaCodeSheet
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberScreen
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberViewModel
import fr.ixvator.features.login.code.PhoneNumberAssertionViewModel
import loading.LoadingIndicator

/**
 * The returned lambda ignores its back stack entry. The activity cast fails at runtime unless the
 * host is a FragmentActivity, which the back handler needs because it finishes that activity
 * instead of popping navController.
 */
internal fun accountBlockedProvidePhoneNumberDestination(
    navigator: ServiceAdapter,
    onUiMessage: (SnackbarVisualsImpl) -> Unit,
    modifier: @Composable () -> Modifier,
    navController: NavHostController,
    routes: AccountBlockedRoutes,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    val activity = LocalActivity.current as FragmentActivity

    val viewModel: AccountBlockedProvidePhoneNumberViewModel = hiltViewModel()

    val state by viewModel.savedStateFlow.collectAsState()
    val areaCodeState by viewModel.uiState.collectAsState()

    val onVerifyPhoneNumber: (String) -> Unit = remember {
        { requestId -> routes.navigateToVerifyPhoneNumber(navController, navigator, requestId) }
    }

    var showAreaPhoneNumberBottomSheet by rememberSaveable { mutableStateOf(false) }
    if (showAreaPhoneNumberBottomSheet) {
        // The sheet is composed only while the flag is true, and onDismiss clears it. Because the
        // flag uses rememberSaveable, an open sheet reappears after a configuration change. A
        // chosen item goes straight to onAreaCodeChanged.
        AreaCodeSheet.createAreaCodeSheet(
            uiState = areaCodeState.areaCodes,
            onDismiss = { showAreaPhoneNumberBottomSheet = false },
            onAreaPhoneNumberItemSelected = viewModel::onAreaCodeChanged,
        ).invoke()
    }

    AccountBlockedProvidePhoneNumberEventEffect(
        activity,
        state,
        viewModel::onEventConsumed,
        onUiMessage,
        onVerifyPhoneNumber,
    )

    val onSubmitPhoneNumber = viewModel::onFormSubmitted
    val onAreaPhoneNumberFieldChanged = viewModel::onPhoneNumberChanged
    val onBackPressed = { activity.finish() }
    AccountBlockedProvidePhoneNumberScreen(
        state = state,
        onBackPressed = onBackPressed,
        onAreaCodeClicked = { showAreaPhoneNumberBottomSheet = true },
        onAreaPhoneNumberFieldChanged = onAreaPhoneNumberFieldChanged,
        onSubmitPhoneNumber = onSubmitPhoneNumber,
        modifier = modifier(),
    )
}

/**
 * The lambda's Boolean is the loading flag: true draws only the indicator, and false draws the
 * validate-code content.
 */
internal fun validateCodeAnimatedContent(
    savedSearchUtils: SavedSearchUtils,
    modifier: @Composable () -> Modifier,
    args: DallaNoArgs,
    onUiMessage: (SnackbarVisualsImpl) -> Unit,
    viewModel: PhoneNumberAssertionViewModel,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
    if (isLoading) {
        LoadingIndicator(Modifier.fillMaxSize(), true)
    } else {
        val validateCodeComposables: ValidateCodeComposables = savedSearchUtils.validateCodeComposables
        val contentModifier = modifier()
        // Each entered code is submitted with an empty string as the second argument.
        val onSubmit: (String) -> Unit = { viewModel.submitChallenge(it, "") }
        validateCodeComposables.validateCodeContent(
            args = args,
            onEvent = onUiMessage,
            onSubmit = onSubmit,
            modifier = contentModifier,
        ).invoke()
    }
}
