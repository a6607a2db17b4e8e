/*
 * Renders a consent renewal flow and a consent preference screen with Jetpack Compose.
 * ConsentRoute collects a RenewalState from RenewalViewModel and shows ConsentStateScreen either
 * inside a dialog or full screen, depending on window size. ConsentStateScreen picks one content
 * composable per state, and each one lays its buttons out through ConsentScaffold and sends clicks
 * back to view model callbacks. ConsentContainer collects two flows from
 * ConsentPreferenceViewModel, keeps remembered overlay, help and switch flags, and asks for
 * confirmation through a snackbar before calling definitiveCancel.
 */
package app.consent.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.consent.renewal.RenewalClosed
import app.coroutine9.RenewalState
import app.consent.renewal.RenewalStep
import app.coroutine9.RenewalViewModel
import app.messaging.consent.ConsentCancelled
import app.messaging.consent.ConsentIdle
import app.messaging.consent.ConsentLoading
import app.messaging.consent.ConsentPreferenceViewModel
import app.messaging.consent.ConsentSuccessState
import app.snackbar.AppSnackbarHost
import app.snackbar.AppSnackbarHostState
import app.ui.support.AdaptiveDialog
import app.ui.support.AppSurface
import app.ui.support.CardWithPadding
import app.ui.support.ComposeBoundsUtils
import app.ui.support.FullScreenDialog
import app.ui.support.LoadingIndicator
import ui.theme.ThemeColorsLocal

@Composable
fun AcceptContent(
    onAccept: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier
) {
    // Shared by the Idle state of ConsentStateScreen, which maps accept to onConsentChanged(true)
    // and continue to onConsentChanged(false).
    ConsentScaffold(
        modifier = modifier,
        title = { Text(stringResource(R.string.consent_modal_final_terms_last_accepted)) },
        content = {
            Column {
                Button(onClick = onAccept) {}
                TextButton(onClick = onContinue) {}
            }
        }
    )
}

@Composable
fun ConsentCard(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The test tag lets UI tests find the card; the caller's modifier comes first, so anything it
    // adds applies outside the tag, width and padding set here.
    CardWithPadding(
        modifier = modifier.testTag("ConsentCard").fillMaxWidth().padding(16.dp),
        colors = ComposeBoundsUtils.colors(ThemeColorsLocal.current.background),
        border = ComposeBoundsUtils.border(),
        content = {
            Row(modifier = Modifier.clickable(onClick = onClick)) {
                Switch(checked = checked, onCheckedChange = onCheckedChange)
            }
        }
    )
}

@Composable
fun ErrorContent(
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier
) {
    // The retry and close buttons go in the title slot, so the content slot keeps its empty
    // default.
    ConsentScaffold(
        modifier = modifier,
        title = {
            Column {
                Button(onClick = onRetry) {}
                TextButton(onClick = onClose) {}
            }
        }
    )
}

@Composable
fun ConsentScaffold(
    modifier: Modifier,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit = {}
) {
    // The title is always emitted above the content inside one Column.
    AppSurface(modifier = modifier) {
        Column {
            title()
            content()
        }
    }
}

@Composable
fun ConsentDialog(
    consentState: RenewalState,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onConsentChanged: (Boolean) -> Unit,
    onReadMore: () -> Unit,
    onBack: () -> Unit
) {
    // Once the first dialog lambda clears this flag, the dialog stays hidden even if consentState
    // changes, until ConsentDialog leaves composition and the remembered value is reset.
    var showDialog by remember { mutableStateOf(true) }
    // A RenewalClosed state also hides the dialog, so an empty dialog frame is never shown for the
    // closed state.
    if (showDialog && consentState !is RenewalClosed) {
        AdaptiveDialog(
            {
                // The flag is cleared before onBack so the dialog disappears whether or not the
                // view model moves to RenewalClosed.
                showDialog = false
                onBack()
            },
            {}
        ) {
            ConsentStateScreen(
                consentState = consentState,
                onRetry = onRetry,
                onClose = onClose,
                onConsentChanged = onConsentChanged,
                onReadMore = onReadMore,
                onBack = onBack
            )
        }
    }
}

@Composable
fun ConsentStateScreen(
    consentState: RenewalState,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onConsentChanged: (Boolean) -> Unit,
    onReadMore: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Idle and Updated both report acceptance as true and continuing as false; only Updated adds
    // the read-more link.
    when (consentState) {
        RenewalStep.Failed -> ErrorContent(onRetry = onRetry, onClose = onClose, modifier = modifier)
        RenewalStep.Idle -> AcceptContent(
            onAccept = { onConsentChanged(true) },
            onContinue = { onConsentChanged(false) },
            modifier = modifier
        )
        RenewalStep.Loading -> LoadingIndicator(
            Modifier.fillMaxSize().background(ThemeColorsLocal.current.background),
            true
        )
        // The closed state draws nothing, which leaves the screen blank when it is shown full
        // screen.
        RenewalClosed -> {}
        RenewalStep.Updated -> ReadMoreContent(
            onAccept = { onConsentChanged(true) },
            onContinue = { onConsentChanged(false) },
            onReadMore = onReadMore,
            modifier = modifier
        )
        RenewalStep.Expired -> BackContent(onBack = onBack, modifier = modifier)
    }
}

@Composable
fun ConsentHelpDialog(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    FullScreenDialog(onDismissRequest = onClose, modifier = modifier.fillMaxSize()) {
        IconButton(onClick = onClose) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

@Composable
fun ConsentContainer(
    viewModel: ConsentPreferenceViewModel,
    onBackPressed: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // values here can lag until the screen is visible again.
    val state = viewModel.consentState.collectAsStateWithLifecycle().value
    val refreshState = viewModel.refreshState.collectAsStateWithLifecycle().value

    val snackbarHostState = remember { AppSnackbarHostState() }
    // String resources are read here because stringResource is composable and can't be called
    // inside the LaunchedEffect coroutine.
    val cancelText = stringResource(R.string.dashboard_pro_cancel_dialog_info_cancel)
    val cancelActionText = stringResource(R.string.dashboard_pro_cancel_dialog_info_cancel_action)
    val cancelMessage = stringResource(R.string.dashboard_pro_cancel_dialog_info_message)

    var showOverlay by remember { mutableStateOf(false) }
    var displayHelp by remember { mutableStateOf(false) }
    var hasConsented by remember { mutableStateOf(false) }
    // A cancelled refresh counts as loading, so the spinner covers the card while the cancel
    // snackbar is showing.
    val isLoading = state is ConsentLoading || refreshState is ConsentCancelled
    // These writes run during composition. Any state other than idle or success leaves both flags
    // at their last values, so the switch keeps the last value a success state reported.
    if (state is ConsentIdle) {
        showOverlay = true
    } else if (state is ConsentSuccessState) {
        showOverlay = false
        hasConsented = state.hasConsented
    }
    // Keyed on refreshState, so the effect restarts, and any snackbar it is waiting on is
    // cancelled, each time a new refresh value arrives.
    LaunchedEffect(refreshState) {
        if (refreshState is ConsentCancelled) {
            // The action label is chosen from hasConsented as it stands when the effect starts;
            // definitiveCancel runs only if the user taps that action.
            ConfirmAction(
                snackbarHostState,
                cancelMessage,
                if (hasConsented) cancelActionText else cancelText,
                viewModel::definitiveCancel
            )
        }
    }

    Scaffold(
        topBar = {
            IconButton(onClick = onBackPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        snackbarHost = { AppSnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The switch shows the local copy of hasConsented, which updates only after the view
            // model emits a success state, not directly on toggle.
            ConsentCard(
                checked = hasConsented,
                onCheckedChange = viewModel::onConsentChanged,
                onClick = { displayHelp = true },
                modifier = Modifier
            )
            if (isLoading) {
                LoadingIndicator(Modifier.fillMaxSize(), true)
            }
        }
    }

    // The overlay and help dialog are emitted after the Scaffold, outside its inner padding.
    if (showOverlay) {
        AppSurface(modifier = Modifier.fillMaxSize()) {
            LoadingIndicator(Modifier.fillMaxSize(), true)
        }
    }
    if (displayHelp) {
        ConsentHelpDialog(onClose = { displayHelp = false })
    }
}

@Composable
fun ConsentRoute(viewModel: RenewalViewModel = hiltViewModel()) {
    // collectAsState keeps collecting regardless of lifecycle, unlike the lifecycle-aware
    // collection in ConsentContainer.
    val consentState by viewModel.consentState.collectAsState()
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass

    // Large windows show the flow in a dialog, small ones full screen
    if (windowSizeClass.isWidthAtLeastBreakpoint(600) && windowSizeClass.minHeightDp >= 480) {
        // For example, a 700 by 500 dp window gets the dialog, while 700 by 400 dp falls to full
        // screen, because minHeightDp is the lower bound of the window's height class.
        ConsentDialog(
            consentState = consentState,
            onRetry = viewModel::retry,
            onClose = viewModel::closeOnError,
            onConsentChanged = viewModel::onConsentChanged,
            onReadMore = viewModel::onReadMore,
            onBack = { viewModel.onBack() }
        )
    } else {
        // Only the full-screen branch installs a back handler; in the dialog branch, back reaches
        // the view model through the dialog's first lambda. The handler is disabled once the state
        // is closed, so back then falls through to the next handler.
        BackHandler(enabled = consentState != RenewalClosed) { viewModel.onBack() }
        ConsentStateScreen(
            consentState = consentState,
            onRetry = viewModel::retry,
            onClose = viewModel::closeOnError,
            onConsentChanged = viewModel::onConsentChanged,
            onReadMore = viewModel::onReadMore,
            onBack = viewModel::onBack,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun ReadMoreContent(
    onAccept: () -> Unit,
    onContinue: () -> Unit,
    onReadMore: () -> Unit,
    modifier: Modifier
) {
    // The read-more link sits in the title slot, above the accept and continue buttons.
    ConsentScaffold(
        modifier = modifier,
        title = { TextButton(onClick = onReadMore) {} },
        content = {
            Column {
                Button(onClick = onAccept) {}
                TextButton(onClick = onContinue) {}
            }
        }
    )
}

@Composable
fun BackContent(
    onBack: () -> Unit,
    modifier: Modifier
) {
    // In the expired state, the only way forward is the back button, which calls the same onBack
    // as the system back gesture.
    ConsentScaffold(
        modifier = modifier,
        title = { Text(stringResource(R.string.consent_modal_warning_expired)) },
        content = { Button(onClick = onBack) {} }
    )
}

suspend fun ConfirmAction(
    snackbarHostState: AppSnackbarHostState,
    message: String,
    actionLabel: String,
    action: () -> Unit
) {
    // This suspends until the snackbar goes away; with a long duration and a dismiss action, it
    // can end by timeout, by dismissal or by the action button.
    val result = snackbarHostState.showSnackbar(message, actionLabel, withDismissAction = true, duration = SnackbarDuration.Long)
    // A timeout or dismissal returns Dismissed, so the action is skipped and nothing is cancelled.
    if (result == SnackbarResult.ActionPerformed) {
        action()
    }
}
