/*
 * Builds the contact-reason flow around a single-destination NavHost whose main route shows the
 * reason-selection screen backed by TelmeRexViewModel, plus a separate result screen. On first
 * composition, TelmeRexScreen loads the reasons and starts three collectors in the LaunchedEffect
 * scope. A completed submission closes the flow, errors appear as snackbars, and ad-view requests
 * open an activity at most once per back stack entry. One remembered SnackbarHostState is shared
 * by the content screen and the error collector.
 */
package app.contact.route

import adview2.AdViewNavigator
import app.contact.result.MultiContactResultScreen
import app.contact.screen.MultiContactScreen
import app.snackbar.SnackbarHostState
import app.ui4.BackHandlerEffect
import fr.ixvator.features.telmerex.TelmeRexViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
private fun TelmeRexContent(
    model: TelmeRexViewModel,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
) {
    // The system back press and the screen's own back action both end in the same onBack callback.
    BackHandlerEffect { onBack() }
    MultiContactScreen(
        snackbarHostState = snackbarHostState,
        state = model.state.collectAsStateWithLifecycle().value,
        onBackPress = onBack,
        onResetReasonsClick = { model.fetchReasons() },
        onValidateClick = { model.createFormBody(it) },
        onReasonChange = { reason, check ->
            model.configureReasonSelection(
                reason,
                check,
            )
        },
    )
}

@Composable
fun TelmeRexScreen(
    adViewNavigator: AdViewNavigator,
    onClose: () -> Unit,
    model: TelmeRexViewModel = hiltViewModel(),
) {
    val activity = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = ContactRoute.Main.route,
    ) {
        composable(ContactRoute.Main.route) {
            TelmeRexContent(
                model = model,
                snackbarHostState = snackbarHostState,
                onBack = onClose,
            )
        }
    }
    // Keyed on Unit, so this runs once while the screen stays composed, and every collector
    // launched into this scope is cancelled when it leaves composition.
    LaunchedEffect(Unit) {
        model.fetchReasons()
        // Only true emissions close the screen, and false values are dropped.
        model.formSubmissionCompleted.filter { it }.onEach {
            onClose()
        }.launchIn(this)
        model.error.filterNotNull().onEach { message ->
            snackbarHostState.showSnackbar(message)
        }.launchIn(this)
        adViewNavigator.viewAdNonBlocking.onEach { adId ->
            val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle ?: return@onEach
            // Once set, the viewAdExtra flag skips every later emission on the same entry,
            // whatever the adId.
            if (savedStateHandle.get<Boolean>("viewAdExtra") == true) {
                return@onEach
            }
            // The flag is set before the activity starts, so a second emission arriving meanwhile
            // is already blocked.
            savedStateHandle["viewAdExtra"] = true
            activity.startActivity(adViewNavigator.newIntent(activity, adId))
        }.launchIn(this)
    }
}

@Composable
fun TelmeRexResult(
    count: Int,
    onClose: () -> Unit,
) {
    BackHandlerEffect { onClose() }
    MultiContactResultScreen(count, onClose)
}
