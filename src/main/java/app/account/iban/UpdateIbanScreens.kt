/*
 * Lays out the IBAN update screen: a scaffold with a back-navigating top bar and a snackbar host
 * wraps a card holding the IBAN field and the cancel and save buttons. The screen content takes
 * the current update state and derives both the loading flag and the one-shot side effects from
 * it. Text changes and button presses go straight to the caller's callbacks.
 */
package app.account.iban

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.snackbar.SnackbarHostState
import card.Card
import card.CardDefaults
import fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel
import strokes.outlineStroke
import theme.LocalColors
import theme.LocalShapes

/**
 * Holds no state of its own, since the field text lives in the caller. While isLoading is true
 * both buttons are disabled, so neither cancel nor save can fire during a request.
 */
@Composable
internal fun IbanEntryContent(
    iban: String,
    onIbanChange: (String) -> Unit,
    onCancelUpdate: () -> Unit,
    onSaveIban: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = e_2.d(modifier, 1f).padding(16.dp),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(LocalColors.current.surface),
        border = outlineStroke(1, LocalColors.current.outline),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.xxs),
        ) {
            IbanEntryNormal(
                iban = iban,
                onIbanChange = onIbanChange,
                isLoading = isLoading,
            )

            // The weighted spacer takes the column's leftover height, which pushes the two buttons
            // to the bottom of the card.
            Spacer(
                modifier = Modifier.weight(1f),
            )

            Button(
                text = stringResource(id = R.string.account_iban_cancel_update),
                style = ButtonStyle.Tertiary(color = ButtonColor.Neutral),
                onClick = onCancelUpdate,
                isFullSize = true,
                isEnabled = !isLoading,
            )

            Button(
                text = stringResource(id = R.string.account_iban_save),
                style = ButtonStyle.Secondary,
                onClick = onSaveIban,
                isFullSize = true,
                isEnabled = !isLoading,
            )
        }
    }
}

@Composable
internal fun UpdateIbanScreenContent(
    state: UpdateIbanViewModel.UpdateIbanState,
    iban: String,
    onIbanChange: (String) -> Unit,
    onCancelUpdate: () -> Unit,
    onUpdateSuccess: () -> Unit,
    onSaveIban: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host survives recomposition. The effect below and the scaffold's
    // snackbar slot must share this instance for messages to appear.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    SharedMaterialAxisScaffold(
        modifier = modifier.then(e_2.c),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.account_iban_title),
                onBackPressed = onBackPressed,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) {
        val resources = LocalResources.current
        // Keyed on state, so the effect runs once per new state value and is cancelled and
        // restarted when the state changes. Recomposing with an equal state does not run it again,
        // so Updated fires the success callback only once.
        LaunchedEffect(state) {
            UpdateIbanEffect(
                state = state,
                onUpdateSuccess = onUpdateSuccess,
                resources = resources,
                snackbarHostState = snackbarHostState,
            )()
        }

        // isLoading is true only for Loading; Updated and both error states re-enable the buttons.
        IbanEntryContent(
            modifier = Modifier.padding(
                top = it.calculateTopPadding()
            ),
            iban = iban,
            onIbanChange = onIbanChange,
            onCancelUpdate = onCancelUpdate,
            onSaveIban = onSaveIban,
            isLoading = state == UpdateIbanViewModel.UpdateIbanState.Loading,
        )
    }
}
