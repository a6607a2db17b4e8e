/*
 * Builds the ad options screen from one page state, AdOptionsPageUi: a Scaffold holds the top bar,
 * the bottom bar and the scrolling content, and a modal and a snackbar are composed beside it from
 * the same state. Data flows down from the page state and user actions flow back up through the
 * callbacks; only the snackbar host and the scroll position are kept here. The modal, legal
 * mention and snackbar each branch on a marker type whose "none" value draws nothing. A snackbar
 * is shown once for each new state value, then reported as dismissed through onSnackbarDismiss.
 */
package ad.options

import adoptions.awareness.showAdOptionsAwarenessScreen
import adoptions.ui.AdOptionsAwarenessModalUi
import adoptions.ui.AdOptionsNoneModalUi
import adoptions.ui.AdOptionsPageUi
import adoptions.ui.CountedLabel
import adoptions.ui.DisplayLegalMentionUi
import adoptions.ui.LabelMarker
import adoptions.ui.LegalMentionMarker
import adoptions.ui.LegalMentionNoneUi
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi
import ad.options.state.SnackbarMarker
import ad.options.state.SnackbarMessageUi
import ad.options.state.SnackbarNoneUi
import ui.text.showStyledText
import ui.theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
internal fun showAdOptionsPage(
    adOptionsPage: AdOptionsPageUi,
    onAdOptionCheckChanged: (isChecked: Boolean) -> Unit,
    onSubmitButtonClicked: () -> Unit,
    onDetailButtonClicked: () -> Unit,
    onBottomSheetHidden: () -> Unit,
    onBackClick: () -> Unit,
    onSnackbarDismiss: () -> Unit,
    onSelectionChanged: ((selection: AdOptionsAwarenessUi.Option) -> Unit)?,
    onSectionTitleClicked: (SectionTitle) -> Unit,
    onModalClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host survives recomposition; it is shared by the SnackbarHost inside
    // the Scaffold and by showAdOptionsSnackbar, so a message shown by the latter appears in the
    // former.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keeps the content's scroll position across recompositions.
    val scrollState = rememberScrollState()

    // The content lambda gets contentPadding so the scrolling body is laid out clear of the top
    // and bottom bars.
    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            AdOptionsTopBar(onBackClick = onBackClick)
        },
        bottomBar = {
            AdOptionsBottomBar(
                adOptionsPage = adOptionsPage,
                onSubmitButtonClicked = onSubmitButtonClicked,
                onDetailButtonClicked = onDetailButtonClicked,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { contentPadding ->
        AdOptionsContent(
            scrollState = scrollState,
            adOptionsPage = adOptionsPage,
            onSubmitButtonClicked = onSubmitButtonClicked,
            onBottomSheetHidden = onBottomSheetHidden,
            onAdOptionCheckChanged = onAdOptionCheckChanged,
            onSelectionChanged = onSelectionChanged,
            onSectionTitleClicked = onSectionTitleClicked,
            contentPadding = contentPadding,
        )
    }
    // What appears here is driven only by adOptionsPage.adOptionsModalUi; closing is reported
    // through onModalClose rather than handled locally.
    showAdOptionsModal(
        adOptionsModalUi = adOptionsPage.adOptionsModalUi,
        onModalClose = onModalClose,
    )

    showAdOptionsSnackbar(
        snackbarHostState = snackbarHostState,
        snackbarStateUi = adOptionsPage.snackbarStateUi,
        onSnackbarDismiss = onSnackbarDismiss,
    )
}

@Composable
internal fun showAdOptionsModal(
    adOptionsModalUi: LabelMarker,
    onModalClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (adOptionsModalUi) {
        AdOptionsNoneModalUi -> {
            /* Do nothing */
        }

        is CountedLabel -> {
            // The CountedLabel value draws its own modal through knowMoreModal.
            adOptionsModalUi.knowMoreModal(
                onModalClose = onModalClose,
                modifier = modifier,
            )
        }

        is AdOptionsAwarenessModalUi -> {
            // The awareness case hands off to the awareness screen of the wrapped awarenessUi.
            adOptionsModalUi.awarenessUi.showAdOptionsAwarenessScreen(
                onModalClose = onModalClose,
                modifier = modifier,
            )
        }
    }
}

@Composable
internal fun showLegalMention(
    legalMentionUi: LegalMentionMarker,
    modifier: Modifier = Modifier,
) {
    when (legalMentionUi) {
        LegalMentionNoneUi -> {
            /* Do nothing */
        }

        is DisplayLegalMentionUi -> {
            // Uses the theme's SubBody2 text style, with only its colour replaced by
            // secondaryText.
            legalMentionUi.legalMentionStringId.showStyledText(
                modifier = modifier,
                style = AppTypographyLocal.current.SubBody2.copy(
                    color = ThemeColorsLocal.current.secondaryText,
                ),
            )
        }
    }
}

@Composable
internal fun showAdOptionsSnackbar(
    snackbarHostState: SnackbarHostState,
    snackbarStateUi: SnackbarMarker,
    onSnackbarDismiss: () -> Unit,
) {
    when (snackbarStateUi) {
        SnackbarNoneUi -> {
            /* Do nothing */
        }

        is SnackbarMessageUi -> {
            // Resolved during composition, because stringResource is composable and cannot be
            // called inside the LaunchedEffect coroutine.
            val message = stringResource(2132083594)
            // Keyed on the state value, so recomposing with an equal value does not show the
            // message again; a different value restarts the effect.
            LaunchedEffect(snackbarStateUi) {
                // showSnackbar suspends until the snackbar is dismissed or times out. If the
                // effect is cancelled first, the next line is never reached and onSnackbarDismiss
                // is not called.
                snackbarHostState.showSnackbar(message)
                onSnackbarDismiss()
            }
        }
    }
}
