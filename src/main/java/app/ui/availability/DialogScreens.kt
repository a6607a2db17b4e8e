/*
 * Composable screens for a confirmation flow: an info panel of strings, two confirmation dialog
 * variants, a view-model wrapper and numbered option rows. In both dialogs, an error resource id
 * from ConfirmationState2 is turned into text, and a keyed effect shows it on a remembered
 * snackbar. The same state object feeds the footer and content slots of DialogHost.
 * showViewModelDialog collects the view model's state and hands each value to the standard dialog.
 */
package app.ui.availability

import androidx.camera.core.impl.c_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.compose.lambdas.DialogComponents
import app.welletra.ComposeUtils
import app.notificationpreferences.ui.TextComponent
import app.snackbar.SnackbarHostState
import app.ui.theme.AppTheme
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import f0.q_2
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders each string in list order as one body-styled text line inside a padded surface; an empty
 * list yields the surface with an empty column.
 */
@Composable
fun showInfoPanel(items: ImmutableList<String>, enabled: Boolean = false) {
    // The one spacing value sets both the outer padding and the surface elevation.
    val spacing = Dimens.surfaceSpacing
    ComposeUtils.Surface(
        modifier = q_2.e(Alignment.CenterHorizontally, Modifier.padding(spacing)),
        shape = AppThemeProvider.localShapes.current.panelShape,
        elevation = spacing
    ) {
        Column {
            items.forEach { item ->
                TextComponent.Text(
                    text = item,
                    style = AppTypography.localTypography.current.bodyStyle
                )
            }
        }
    }
}

// -----------------------------------------------------------------------------
// STANDARD CONFIRMATION DIALOG
// -----------------------------------------------------------------------------

@Composable
fun showConfirmDialog(
    state: ConfirmationState2,
    enabled: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The host state is remembered so that it survives recomposition; SnackbarHost2 and the error
    // effect below share this same instance.
    val snackbar = remember { mutableStateOf(SnackbarHostState()) }
    // errorMessage is used as a string resource id, and null means there is no error, so no
    // snackbar is launched.
    val errorMsg = state.errorMessage?.let { errorId ->
        stringResource(errorId) // Map resource ID to string
    }

    if (errorMsg != null) {
        // Keyed on the message text, the effect runs again only when the text changes. The same
        // error kept across recompositions is not shown twice, while a new message cancels the
        // pending call and shows the new one.
        LaunchedEffect(errorMsg) {
            snackbar.value.showSnackbar(errorMsg)
        }
    }

    // The standard variant supplies no title slot, and its footer gets the default isCompact
    // value.
    DialogComponents.DialogHost(
        onDismiss = onClose,
        modifier = modifier,
        snackbar = { SnackbarHost2(snackbar) },
        footer = { ConfirmationFooter(state = state, onConfirm = onConfirm) },
        content = { ConfirmationContent(state = state, enabled = enabled) }
    )
}

// -----------------------------------------------------------------------------
// COMPACT CONFIRMATION DIALOG
// -----------------------------------------------------------------------------

@Composable
fun showCompactConfirmDialog(
    state: ConfirmationState2,
    enabled: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    val snackbar = remember { mutableStateOf(SnackbarHostState()) }
    val errorMsg = state.errorMessage?.let { errorId ->
        stringResource(errorId) // Map resource ID to string
    }

    if (errorMsg != null) {
        LaunchedEffect(errorMsg) {
            snackbar.value.showSnackbar(errorMsg)
        }
    }

    // It differs from showConfirmDialog only by adding a title slot and passing isCompact = true
    // to the footer.
    DialogComponents.DialogHost(
        onDismiss = onClose,
        modifier = modifier,
        snackbar = { SnackbarHost2(snackbar) },
        title = { DialogContent.Title(state = state) },
        footer = { ConfirmationFooter(state = state, onConfirm = onConfirm, isCompact = true) },
        content = { ConfirmationContent(state = state, enabled = enabled) }
    )
}

// -----------------------------------------------------------------------------
// VIEWMODEL DIALOG
// -----------------------------------------------------------------------------

@Composable
fun showViewModelDialog(
    viewModel: ConfirmationViewModel,
    enabled: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier,
    onClose: () -> Unit
) {
    // Each new value emitted by stateHolder recomposes this function with the latest state.
    val state = viewModel.stateHolder.collectAsState()

    // Nothing is shown while the state is loading.
    if (state.value.isLoading) {
        return
    }

    // The loading check comes before AppTheme, so nothing, not even the theme wrapper, is composed
    // until loading ends. The modifier parameter is passed on to showConfirmDialog.
    AppTheme {
        // When loading is skipped, the remembered snackbar state inside showConfirmDialog leaves
        // composition. After loading ends, a fresh one is created and any current error is shown
        // again.
        showConfirmDialog(
            state = state.value,
            enabled = enabled,
            onConfirm = onConfirm,
            modifier = modifier,
            onClose = onClose
        )
    }
}

/**
 * Lays out a fixed 32 dp badge holding optionNumber, followed by the text resolved from textRes.
 */
@Composable
fun OptionContent(optionNumber: Int, textRes: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // 📦 CONTAINER (minimal surface)
        ComposeUtils.Surface(
            modifier = Modifier.size(32.dp),
            shape = AppThemeProvider.localShapes.current.badgeShape,
            color = ThemeColorsLocal.localColors.current.accent(),
            contentColor = ThemeColorsLocal.contentColorFor(ThemeColorsLocal.localColors.current.accent())
        ) {

            // 🔢 NUMBER
            TextComponent.Text(text = optionNumber.toString())
        }

        // textRes has to be an existing string resource, because stringResource throws for an
        // unknown id.
        TextComponent.Text(
            text = stringResource(textRes),
            modifier = c_2.h(Alignment.CenterVertically, Modifier.padding(start = 8.dp)),
            style = AppTypography.localTypography.current.bodyStyle
        )
    }
}

/**
 * Emits four rows numbered 1 to 4 with no layout of its own, so the caller's layout decides how
 * they are placed.
 */
@Composable
fun showOptionsA() {
    OptionContent(1, 2132087945)
    OptionContent(2, 2132087947)
    OptionContent(3, 2132087949)
    OptionContent(4, 2132087951)
}

@Composable
fun showOptionsB() {
    // Uses the same numbering as showOptionsA with a different set of string resource ids.
    OptionContent(1, 2132087944)
    OptionContent(2, 2132087946)
    OptionContent(3, 2132087948)
    OptionContent(4, 2132087950)
}
