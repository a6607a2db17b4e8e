/*
 * Renders the inside of an exposed dropdown box for one form field, picking one of six layouts by
 * the integer kind. Each branch builds a full-width, read-only text field anchored to the box,
 * then passes the field's value, the current expanded flag, a selection handler and a dismiss
 * action to a menu renderer for that kind. The text field's change callback, the selection handler
 * and the dismiss action are all built from the same expanded MutableState whose value the menu
 * renderer receives. Only kinds 0 and 2 show an error level and message taken from the field's
 * status.
 */
package app.flow.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import d1.k_2
import app.ui.compose5.DismissAction
import app.weltato.ComposeContentLambda
import app.ui.screens4.StateUpdater
import formfields.FilledTextField
import app.form.fields.SelectionChangeHandler
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.getErrorLevel
import fr.ixvator.libraries.realestatelongerform.model.getErrorMessage

/**
 * The class is a composable function object, so it can be passed wherever an
 * ExposedDropdownMenuBoxScope content lambda is expected. All constructor values are fixed for the
 * instance. Only kind changes which branch runs, and every value outside 0 to 4, negatives
 * included, falls through to the last branch.
 */
internal class ExposedDropdownContent(
    private val state: FieldState.DropDownFieldState,
    private val expanded: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val onItemSelected: (Any?, Any?) -> Unit,
    private val focusState: k_2,
    private val kind: Int,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {

    /**
     * Runs inside the dropdown box's scope, which is why each branch uses that scope to reach
     * menuAnchor. It returns nothing and works only by emitting composables.
     */
    @Composable
    override fun invoke(column: ExposedDropdownMenuBoxScope) {
        // Each kind renders its own read-only text field and matching dropdown menu.
        when (kind) {
            // In this branch the text field shows errors and gets trailing content built from the
            // field state and the selection callback, not a shared ComposableLambdas entry.
            0 -> {
                val value    = state.value
                val status   = state.status
                // menuAnchor only exists on ExposedDropdownMenuBoxScope, so the modifier is built
                // with the scope as receiver. PrimaryNotEditable marks the anchor as a field the
                // user cannot type into.
                val fillMax  = with(column) { Modifier.fillMaxWidth(1f).menuAnchor(MenuAnchorType.PrimaryNotEditable) }
                val label    = stringResource(2132089845)
                val hint     = stringResource(2132089847)
                // Both the error level and the message come from the same status snapshot read
                // above, so they always describe one status.
                val lvl      = getErrorLevel(status)
                val msg      = getErrorMessage(status)
                // Keyed on expanded, the callback survives recompositions and is rebuilt only if a
                // different MutableState is passed in.
                val onTick   = remember(expanded) { StateUpdater(expanded, 13) }

                FilledTextField(
                    value         = value,
                    onValueChange = onTick,
                    modifier      = fillMax,
                    enabled       = true,
                    label         = label,
                    hint          = hint,
                    trailingStuff = ComposeContentLambda(1, state, onItemSelected),
                    errorLevel    = lvl,
                    errorMessage  = msg,
                    interactions  = interactionSource,
                )

                // This is the same state.value shown in the text field, read again for the menu
                // renderer.
                val dd     = state.value
                // Reading expanded.value during composition subscribes this scope, so any change
                // to the flag recomposes the branch and passes the new value to the renderer.
                val opened = expanded.value
                // Keyed on both inputs, so the handler is rebuilt when the selection callback
                // changes. Without that key it would keep calling a stale callback.
                val onPick = remember(expanded, onItemSelected) { SelectionChangeHandler(onItemSelected, expanded, 1) }
                // The dismiss action holds focusState as well as expanded, and is rebuilt if
                // either one changes.
                val dismiss = remember(expanded, focusState) { DismissAction(focusState, expanded, 2) }
                renderTabsField(column, dd, opened, onPick, dismiss, null)
            }

            // No status is read here, so this field never shows an error level or message,
            // whatever the state's status is.
            1 -> {
                val value   = state.value
                val fillMax = with(column) { Modifier.fillMaxWidth(1f).menuAnchor(MenuAnchorType.PrimaryNotEditable) }
                val label   = stringResource(2132089854)
                val hint    = stringResource(2132089857)
                val onTick  = remember(expanded) { StateUpdater(expanded, 14) }

                FilledTextField(
                    value         = value,
                    onValueChange = onTick,
                    modifier      = fillMax,
                    enabled       = true,
                    label         = label,
                    hint          = hint,
                    trailingStuff = ComposableLambdas.sectionTrailingContent,
                    interactions  = interactionSource,
                )

                val dd     = state.value
                val opened = expanded.value
                val onPick = remember(expanded, onItemSelected) { SelectionChangeHandler(onItemSelected, expanded, 2) }
                val dismiss = remember(expanded, focusState) { DismissAction(focusState, expanded, 3) }
                FieldComposables.exposedDropdownSection(column, dd, opened, onPick, dismiss, null)
            }

            // This branch passes isError = false explicitly while still passing the error level
            // and message. Any error display therefore depends on those two values, not on the
            // flag.
            2 -> {
                val value     = state.value
                val status    = state.status
                val fillMax   = with(column) { Modifier.fillMaxWidth(1f).menuAnchor(MenuAnchorType.PrimaryNotEditable) }
                val label     = stringResource(2132089872)
                val hint      = stringResource(2132089873)
                val lvl       = getErrorLevel(status)
                val msg       = getErrorMessage(status)
                val onTick    = remember(expanded) { StateUpdater(expanded, 16) }

                FilledTextField(
                    value         = value,
                    onValueChange = onTick,
                    modifier      = fillMax,
                    enabled       = true,
                    isError       = false,
                    label         = label,
                    hint          = hint,
                    trailingStuff = ComposableLambdas.genderTrailingContent,
                    errorLevel    = lvl,
                    errorMessage  = msg,
                    interactions  = interactionSource,
                )

                val dd  = state.value
                val opn = expanded.value
                val onP = remember(expanded, onItemSelected) { SelectionChangeHandler(onItemSelected, expanded, 4) }
                val dsm = remember(expanded, focusState) { DismissAction(focusState, expanded, 5) }
                // The final argument is null in every branch's renderer call.
                GenderFieldContent.GenderFieldLayout(column, dd, opn, onP, dsm, null)
            }

            // Like kind 1, this branch has no error display. It differs only in its resources, its
            // trailing content, the integers passed to the handlers and its renderer.
            3 -> {
                val value   = state.value
                val fillMax = with(column) { Modifier.fillMaxWidth(1f).menuAnchor(MenuAnchorType.PrimaryNotEditable) }
                val label   = stringResource(2132089884)
                val hint    = stringResource(2132089886)
                val onTick  = remember(expanded) { StateUpdater(expanded, 17) }

                FilledTextField(
                    value         = value,
                    onValueChange = onTick,
                    modifier      = fillMax,
                    enabled       = true,
                    label         = label,
                    hint          = hint,
                    trailingStuff = ComposableLambdas.rangeTrailingContent,
                    interactions  = interactionSource,
                )

                val dd  = state.value
                val opn = expanded.value
                val onP = remember(expanded, onItemSelected) { SelectionChangeHandler(onItemSelected, expanded, 5) }
                val dsm = remember(expanded, focusState) { DismissAction(focusState, expanded, 6) }
                RangeFieldContent.RangeFieldLayout(column, dd, opn, onP, dsm, null)
            }

            // Follows the same pattern as kinds 1 and 3, with its own trailing content and
            // renderer.
            4 -> {
                val value   = state.value
                val fillMax = with(column) { Modifier.fillMaxWidth(1f).menuAnchor(MenuAnchorType.PrimaryNotEditable) }
                val label   = stringResource(2132089898)
                val hint    = stringResource(2132089900)
                val onTick  = remember(expanded) { StateUpdater(expanded, 18) }

                FilledTextField(
                    value         = value,
                    onValueChange = onTick,
                    modifier      = fillMax,
                    enabled       = true,
                    label         = label,
                    hint          = hint,
                    trailingStuff = ComposableLambdas.householdSizeTrailingContent,
                    interactions  = interactionSource,
                )

                val dd  = state.value
                val opn = expanded.value
                val onP = remember(expanded, onItemSelected) { SelectionChangeHandler(onItemSelected, expanded, 6) }
                val dsm = remember(expanded, focusState) { DismissAction(focusState, expanded, 7) }
                DropDownFieldSection.renderHouseholdSizeField(column, dd, opn, onP, dsm, null)
            }

            else -> {
                // Reached for kind 5 and for any other unmatched value, so an unexpected kind
                // still renders a working field with this branch's resources and renderer.
                val value   = state.value
                val fillMax = with(column) { Modifier.fillMaxWidth(1f).menuAnchor(MenuAnchorType.PrimaryNotEditable) }
                val label   = stringResource(2132089921)
                val hint    = stringResource(2132089922)
                val onTick  = remember(expanded) { StateUpdater(expanded, 21) }

                FilledTextField(
                    value         = value,
                    onValueChange = onTick,
                    modifier      = fillMax,
                    enabled       = true,
                    label         = label,
                    hint          = hint,
                    trailingStuff = ComposableLambdas.availabilityTrailingContent,
                    interactions  = interactionSource,
                )

                val dd  = state.value
                val opn = expanded.value
                val onP = remember(expanded, onItemSelected) { SelectionChangeHandler(onItemSelected, expanded, 9) }
                val dsm = remember(expanded, focusState) { DismissAction(focusState, expanded, 10) }
                // AvailabilityField is called directly rather than through a holder object as in
                // the other branches. It takes the same six arguments in the same order.
                AvailabilityField(column, dd, opn, onP, dsm, null)
            }
        }
    }
}
