/*
 * Holds three composables: a contained text button, sheet content on a themed surface, and an
 * error snackbar wrapped in an action dialog. In showSheet, saveable flags decide whether the
 * content and the dialog are visible. Clicking more info calls the callback and raises the dialog.
 * Choosing reactivation hides the sheet state, hides the content, and then lets an effect invoke
 * onReactivation. onDisplayed fires once when showSheet enters composition.
 */
package app.screen2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import com.fenlelia.spark.components.surface.Surface
import app.ui.dialog.DialogWithActions
import app.ui.lambdas.ContainedTextButton
import ui.theme.ThemeColorsLocal
import app.ui.theme.ThemeShapesLocal
import kotlinx.coroutines.launch

@Composable
internal fun showContent(
    onCarClick: () -> Unit,
    modifier: Modifier
) {
    ContainedTextButton(
        onClick = onCarClick,
        modifier = modifier,
        text = stringResource(id = R.string.ad_post_select_car_button)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ModifierReused")
@Composable
internal fun showSheet(
    onDisplayed: () -> Unit,
    onMoreInfoClicked: () -> Unit,
    onReactivation: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    // Saveable, so hidden content or an open dialog survives configuration changes. The content
    // starts out visible.
    val showSheet = rememberSaveable { mutableStateOf(true) }
    val showSnackbar = rememberSaveable { mutableStateOf(false) }
    val reactivationChosen = remember { mutableStateOf(false) }
    // skipPartiallyExpanded means the sheet has no half-open state: it is either fully expanded or
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Fires on every change of the flag; onReactivation runs once the sheet is hidden by a click in
    // this composition, not when the hidden state is restored after recreation.
    LaunchedEffect(showSheet.value) {
        if (!showSheet.value && reactivationChosen.value) onReactivation()
    }

    if (showSnackbar.value) {
        showModalSheet(
            sheetState = sheetState,
            onDismiss = {
                showSnackbar.value = false
                scope.launch {
                    sheetState.hide()
                }
            }
        )
    }

    Surface(
        modifier = modifier,
        color = ThemeColorsLocal.current.surfaceColor(),
        shape = ThemeShapesLocal.current.surfaceShape,
        content = {
            if (showSheet.value) {
                BottomSheetContent(
                    onMoreInfoClicked = {
                        onMoreInfoClicked()
                        showSnackbar.value = true
                    },
                    onReactivationClicked = {
                        scope.launch {
                            sheetState.hide()
                            reactivationChosen.value = true
                            showSheet.value = false
                        }
                    }
                )
            }
        }
    )

    // Keyed on Unit, so onDisplayed runs once each time this enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) { onDisplayed() }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showModalSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same onDismiss closes the dialog and is passed to the snackbar, so both ways of
    // dismissing behave alike.
    DialogWithActions(
        onDismiss = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        content = { ErrorSnackbar(onDismiss = onDismiss) }
    )
}
