/*
 * Renders a consent preference screen driven by two observed view model streams, one for the
 * initial consent load and one for the result of a consent change. The switch never flips itself:
 * a tap is forwarded to the view model, and the checked value moves only when one of those streams
 * reports a value carrying hasConsented. A failed initial load covers everything with a
 * full-screen error. A failed update shows a snackbar whose action retries, and either stream
 * being in a loading state puts a spinner over the card.
 */
package fr.ixvator.features.velvalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Switch
import com.fenlelia.spark.icons.ArrowRight
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.features.velvalio.R
import fr.ixvator.features.velvalio.ui.consentpreference.VelvaLioPreferenceViewModel
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

/**
 * The screen owns three pieces of local UI state (error, info overlay, checked flag) and derives
 * all of them from the two streams, except the info overlay, which the card and the info screen
 * toggle.
 */
@Suppress("LongMethod")
@Composable
fun VelvaLioPreferenceScreen(
    viewModel: VelvaLioPreferenceViewModel,
    onBackPressed: () -> Unit
) {
    // observeAsState starts at null until the LiveData has a value, and a null value falls into
    // the else branches below, so the screen first shows an unchecked switch with no error and no
    // spinner.
    val consentState = viewModel.consentState.observeAsState().value
    val updateConsentData = viewModel.updateConsentEvent.observeAsState().value

    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarActionLabel = stringResource(id = R.string.velvalio_error_retry_button)
    val snackbarNetworkErrorMessage = stringResource(id = R.string.velvalio_error_network_message)
    val snackbarTechnicalErrorMessage = stringResource(id = R.string.velvalio_technical_message)

    var showError by remember { mutableStateOf(false) }
    var showMoreInfo by remember { mutableStateOf(false) }
    // Starts false and is overwritten only by the success and error branches below; toggling the
    // switch does not set it, so the switch reflects what the view model last reported.
    var isConsentChecked by remember { mutableStateOf(false) }

    // Either stream being in a loading state is enough to show the spinner. For example, a
    // successful initial load followed by an update in progress still shows it.
    val shouldContentBeLoading =
        consentState is VelvaLioPreferenceViewModel.ConsentState.Loading ||
            updateConsentData is VelvaLioPreferenceViewModel.UpdateConsentData.Loading

    // This runs directly in composition, not in an effect, so it is reapplied on every
    // recomposition. While consentState is Success, its hasConsented is written into
    // isConsentChecked on each pass. showError is cleared only by a later Success.
    when (consentState) {
        is VelvaLioPreferenceViewModel.ConsentState.Error -> showError = true
        is VelvaLioPreferenceViewModel.ConsentState.Success -> {
            showError = false
            isConsentChecked = (consentState as VelvaLioPreferenceViewModel.ConsentState.Success).hasConsented
        }
        else -> Unit
    }

    // Keyed on the update value, so the block restarts when a different value arrives. A restart
    // cancels a snackbar still suspended in handleError from the previous value.
    LaunchedEffect(updateConsentData) {
        when (updateConsentData) {
            is VelvaLioPreferenceViewModel.UpdateConsentData.NetworkError -> {
                // The switch is reset to the value carried by the error before the snackbar
                // suspends this coroutine, so the reverted state is visible while the message is
                // on screen.
                isConsentChecked =
                    (updateConsentData as VelvaLioPreferenceViewModel.UpdateConsentData.NetworkError).hasConsented
                // Suspends until the snackbar returns a result. viewModel.retry runs only if the
                // user taps the action.
                handleError(
                    snackbarHostState = snackbarHostState,
                    snackbarErrorMessage = snackbarNetworkErrorMessage,
                    snackbarActionLabel = snackbarActionLabel,
                    onRetry = { viewModel.retry() }
                )
            }

            is VelvaLioPreferenceViewModel.UpdateConsentData.TechnicalError -> {
                isConsentChecked =
                    (updateConsentData as VelvaLioPreferenceViewModel.UpdateConsentData.TechnicalError).hasConsented
                handleError(
                    snackbarHostState = snackbarHostState,
                    snackbarErrorMessage = snackbarTechnicalErrorMessage,
                    snackbarActionLabel = snackbarActionLabel,
                    onRetry = { viewModel.retry() }
                )
            }

            is VelvaLioPreferenceViewModel.UpdateConsentData.Success -> {
                // On success no snackbar is shown; the switch just takes the confirmed value.
                isConsentChecked =
                    (updateConsentData as VelvaLioPreferenceViewModel.UpdateConsentData.Success).hasConsented
            }

            else -> Unit
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.velvalio_preference_screen_title),
                        style = SparkTheme.typography.headline2
                    )
                },
                navigationIcon = { UpNavigationIcon(onClick = onBackPressed) },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState, Modifier.testTag("SnackbarError"))
        },

        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The card is pinned to the top of the Box rather than centered like the spinner.
                // Its switch only forwards the requested value to the view model.
                ConsentPreferenceCard(
                    isConsentChecked = isConsentChecked,
                    onConsentChanged = {
                        viewModel.onConsentChanged(it)
                    },
                    onShowMoreInfo = { showMoreInfo = true },
                    modifier = Modifier.align(alignment = Alignment.TopCenter)
                )

                // Loading indicator drawn over the card
                if (shouldContentBeLoading) {
                    // Centered by the Box's contentAlignment, since no alignment modifier is given
                    // here.
                    Spinner(
                        modifier = Modifier.testTag("LoadingContent"),
                        intent = SpinnerIntent.Main
                    )
                }
            }
        }
    )

    // Display full-screen error if showError is true
    if (showError) {
        // Emitted after the Scaffold at the same level, so this full-size surface is drawn on top
        // of the whole screen, top bar included. Its button reloads through
        // getMessagingPreferenceChoice rather than retry, which the update snackbars use.
        Surface(modifier = Modifier.fillMaxSize()) {
            GenericError(
                modifier = Modifier.testTag("GenericError"),
                imageRes = CommonAndroidR.drawable.commonandroid_illu_error,
                titleRes = R.string.velvalio_preference_error_title,
                messageRes = R.string.velvalio_preference_error_message,
                button = GenericErrorButton(
                    textRes = R.string.velvalio_error_retry_button,
                    onClick = { viewModel.getMessagingPreferenceChoice() }
                )
            )
        }
    }

    if (showMoreInfo) {
        // The lambda passed to the info screen is how it closes itself, by clearing the flag that
        // shows it.
        VelvaLioInfoScreen { showMoreInfo = false }
    }
}

/**
 * Stateless card: it renders whatever checked value it is given and reports taps upward, holding
 * no state of its own.
 */
@Composable
fun ConsentPreferenceCard(
    isConsentChecked: Boolean,
    onConsentChanged: (Boolean) -> Unit,
    onShowMoreInfo: () -> Unit,
    modifier: Modifier = Modifier
) {
    OutlinedCard(
        modifier = modifier
            .testTag("ConsentCard")
            .fillMaxWidth()
            .padding(16.dp),
        colors = CardDefaults.outlinedCardColors(
            containerColor = SparkTheme.colors.surface
        ),
        border = CardDefaults.outlinedCardBorder(enabled = false)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.velvalio_preference_section_title),
                    style = SparkTheme.typography.body1.highlight
                )

                // checked comes only from the parameter. Until the caller passes a new
                // isConsentChecked, a tap leaves the switch visually unchanged.
                Switch(
                    checked = isConsentChecked,
                    onCheckedChange = { isChecked ->
                        onConsentChanged(isChecked)
                    },
                    modifier = Modifier.testTag("SwtichComponent")
                )
            }

            Text(
                text = stringResource(id = R.string.velvalio_preference_section_body),
                style = SparkTheme.typography.body1,
            )

            // The negative x offset shifts the button 12dp left of the column's padded edge
            // without changing its measured layout.
            ButtonGhost(
                onClick = { onShowMoreInfo() },
                text = stringResource(id = R.string.velvalio_more_info),
                modifier = Modifier.offset(x = (-12).dp, y = 0.dp),
                intent = ButtonIntent.Support,
                icon = SparkIcons.ArrowRight
            )
        }
    }
}

/**
 * Shows one snackbar and waits for it to finish, so the caller's coroutine is held for the
 * snackbar's lifetime.
 */
suspend fun handleError(
    snackbarHostState: SnackbarHostState,
    snackbarErrorMessage: String,
    snackbarActionLabel: String,
    onRetry: () -> Unit,
) {
    val result = snackbarHostState.showSnackbar(
        message = snackbarErrorMessage,
        actionLabel = snackbarActionLabel,
        withDismissAction = true,
        duration = SnackbarDuration.Long
    )
    // Any result other than ActionPerformed returns without calling onRetry.
    if (result == SnackbarResult.ActionPerformed) {
        onRetry()
    }
}
