/*
 * Shows quantity pickers built from shared Compose helpers. QuantitySelector draws nothing unless
 * the state asks for a multi-quantity selector. Otherwise it shows a dropdown with the selected
 * quantity and, while a remembered open flag is true, a bottom sheet whose content gets the state,
 * the click callback and that same flag. The dropdown callbacks and the sheet's dismiss handler
 * all receive this one flag. QuantityActionButton wraps list content built from maxQuantity and
 * the callback in a padded, nested-scroll list.
 */
package flow

import app.bundle.events.MultiQuantityState
import app.form.fields.InputFields
import app.ui.dialog.DialogComposables
import app.landing2.LandingActionLambda
import dashboard.obrarex.ui.FlagToggleAction
import app.ui.compose15.ActionButton
import app.ui.screens3.ContentLambda
import app.ui.compose21.ScreenContent
import app.ui.lists.QuantityListContent
import app.ui.scroll.NestedScrollConnections
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuantitySelector(
  state: MultiQuantityState,
  onQuantityClick: (Int) -> Unit,
  modifier: Modifier
) {
  if (!state.shouldDisplayMultiQuantitySelector) return
  // With variants the dropdown is enabled only once the selection is complete; without variants it
  // is always enabled. For example, hasVariants true and isSelectionComplete false gives a
  // disabled dropdown.
  val enabled = if (state.hasVariants) state.isSelectionComplete else true
  // skipPartiallyExpanded = true makes the sheet open fully instead of stopping at a half-height
  // state.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // Remembered so the open flag survives recomposition; every callback below is built around this
  // same instance.
  val isSheetOpen = remember { mutableStateOf(false) }
  Column(modifier = modifier) {
    InputFields.ExposedDropdown(
      selected = state.selectedQuantity.toString(),
      allowEditNumbers = false,
      onSelected = remember(enabled) { LandingActionLambda(enabled, isSheetOpen, 5) },
      onDismiss = remember { FlagToggleAction(isSheetOpen, 25) },
      enabled = enabled,
      content = quantityLambda
    )
    // The sheet is composed only while the flag is true; setting it false removes the sheet from
    // composition.
    if (isSheetOpen.value) {
      DialogComposables.primaryComposable(
        onDismiss = remember { FlagToggleAction(isSheetOpen, 26) },
        sheetState = sheetState,
        content =
          rememberComposableLambda(364204755, true, ContentLambda(state, onQuantityClick, isSheetOpen, false, 15))
      )
    }
  }
}

@Composable
fun QuantityActionButton(
  maxQuantity: Int,
  modifier: Modifier,
  onQuantityClick: (Int) -> Unit
) {
  // The list is laid out from a fresh Modifier; the modifier parameter is not applied.
  ActionButton.ScrollableList(
    modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)
      .nestedScroll(NestedScrollConnections.rememberConnection()),
    content = remember(maxQuantity, onQuantityClick) { QuantityListContent(maxQuantity, onQuantityClick, 1) }
  )
}

val quantityLambdaAlt = composableLambdaInstance(1653939039, false, ScreenContent(14))

/**
 * Single top-level lambda instance used as the dropdown's content above; quantityLambdaAlt is
 * built the same way with a different ScreenContent argument.
 */
val quantityLambda = composableLambdaInstance(-25027313, false, ScreenContent(13))
