/*
 * Shows a consent flow driven by the view model's consent state. It uses a dialog when both window
 * width and height are Medium or Expanded, and a full-screen layout otherwise. VelvaLioScreen
 * collects the state and passes the view-model actions into either layout. VelvaLioDialog wraps
 * VelvaLioFullScreen in a Dialog, and VelvaLioFullScreen maps each state to its content. In both
 * layouts, back closes the flow in Error, returns from ReadMore and does nothing elsewhere;
 * Dismiss renders nothing.
 */
package fr.ixvator.features.velvalio.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.features.velvalio.ui.consentdialog.VelvaLioViewModel
import fr.ixvator.features.velvalio.ui.consentdialog.VelvaLioViewModel.ConsentState
import fr.ixvator.libraries.compose.common.loaders.LoadingContent

@Composable
fun VelvaLioScreen(
    model: VelvaLioViewModel = hiltViewModel()
) {
    // collectAsState recomposes this screen on every emission, so each branch below reads the
    // latest state.
    val consentState by model.consentState.collectAsState()
    // For example, a phone in landscape with Expanded width but Compact height fails the height
    // test and gets the full screen.
    val windowSizeClass = Layout.windowSize

    // Large windows show the consent as a dialog, smaller ones as a full screen
    if (windowSizeClass.widthSizeClass in listOf(
            WindowWidthSizeClass.Medium,
            WindowWidthSizeClass.Expanded,
        ) &&
        windowSizeClass.heightSizeClass in listOf(
            WindowHeightSizeClass.Medium,
            WindowHeightSizeClass.Expanded,
        )
    ) {
        VelvaLioDialog(
            consentState = consentState,
            onRetry = model::retry,
            onClose = model::closeOnError,
            onConsentChanged = model::onConsentChanged,
            onReadMore = model::onReadMore,
            onBack = {
                when (consentState) {
                    ConsentState.Error -> model.closeOnError()
                    ConsentState.ReadMore -> model.onBack()
                    else -> Unit
                }
            },
        )
    } else {
        // The handler is disabled in Dismiss, so system back falls through to whatever lies
        // beneath. In Initial, Loading and ReOptIn it is enabled but does nothing, so back is
        // consumed there.
        BackHandler(enabled = consentState != ConsentState.Dismiss) {
            when (consentState) {
                ConsentState.Error -> model.closeOnError()
                ConsentState.ReadMore -> model.onBack()
                else -> Unit
            }
        }
        // onBack goes in unfiltered here, unlike the dialog branch, because only ReadMoreContent
        // invokes it.
        VelvaLioFullScreen(
            consentState = consentState,
            onRetry = model::retry,
            onClose = model::closeOnError,
            onConsentChanged = model::onConsentChanged,
            onReadMore = model::onReadMore,
            onBack = model::onBack,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
fun VelvaLioDialog(
    consentState: ConsentState,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onConsentChanged: (Boolean) -> Unit,
    onReadMore: () -> Unit,
    onBack: () -> Unit,
) {
    // Nothing here sets this flag back to true, so once cleared the dialog stays hidden while this
    // composable remains in composition, whatever the later state.
    var isDialogOpen by remember { mutableStateOf(true) }

    if (isDialogOpen && consentState !is ConsentState.Dismiss) {
        // The lambda is keyed on consentState so it checks the current state; keyed on onBack
        // alone, it would keep testing the state captured at its first composition.
        val onDismissRequest = remember(onBack, consentState) {
            {
                // The flag is cleared only in Error, where onBack closes the flow; other states
                // let onBack decide, so ReadMore returns and Initial or Loading stay open.
                if (consentState == ConsentState.Error) isDialogOpen = false
                onBack()
            }
        }
        // Default DialogProperties dismiss on back press and on outside click, and both go through
        // onDismissRequest.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(),
        ) {
            Surface {
                VelvaLioFullScreen(
                    consentState = consentState,
                    onRetry = onRetry,
                    onClose = onClose,
                    onConsentChanged = onConsentChanged,
                    onReadMore = onReadMore,
                    onBack = onBack,
                )
            }
        }
    }
}

@Composable
fun VelvaLioFullScreen(
    consentState: ConsentState,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onConsentChanged: (Boolean) -> Unit,
    onReadMore: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (consentState) {
        ConsentState.Error -> ErrorContent(
            onRetry = onRetry,
            onClose = onClose,
            modifier = modifier,
        )

        // Initial and ReOptIn both turn grant and refuse into onConsentChanged(true) or
        // onConsentChanged(false); only ReOptIn also offers read more.
        ConsentState.Initial -> ConsentContent(
            onConsentGranted = { onConsentChanged(true) },
            onConsentRefused = { onConsentChanged(false) },
            modifier = modifier,
        )

        // Loading ignores the caller's modifier and always fills the available space with the
        // surface colour, inside the dialog as well.
        ConsentState.Loading -> LoadingContent(
            true,
            modifier = Modifier
                .fillMaxSize()
                .background(SparkTheme.colors.surface),
        )

        ConsentState.ReOptIn -> ReOptInContent(
            onConsentGranted = { onConsentChanged(true) },
            onConsentRefused = { onConsentChanged(false) },
            onReadMore = onReadMore,
            modifier = modifier,
        )

        // Dismiss draws nothing; the dialog path already stops composing for this state before it
        // reaches here.
        ConsentState.Dismiss -> Unit
        ConsentState.ReadMore -> ReadMoreContent(
            onBack = onBack,
            modifier = modifier,
        )
    }
}
