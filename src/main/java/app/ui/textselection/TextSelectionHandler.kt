/*
 * Sends one-argument events to owner. Kinds 1 to 3 take a selectable id, widened to Long from any
 * Number. Kinds 4 and 5 follow layout and focus, kind 6 sets focus, kind 7 handles copy keys, and
 * any other kind stores new handles. Each branch casts p1 to the type it expects, so a wrong
 * argument throws ClassCastException.
 */
package app.ui.textselection

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.LayoutCoordinates
import app.permission.DisposableAction
import app.ui.text.KeyCommand
import app.ui.text.TextSelectionUtils

// Single-argument callbacks of TextSelectionState, chosen by kind.
internal class TextSelectionHandler(
    private val owner: TextSelectionState,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val derivedState = p1 as DisposableEffectScope
            DisposableAction(
                9,
                owner,
            )
        }
        1 -> {
            val selectionId = (p1 as Number).toLong()
            if (selectionId in owner.registrar.selection) {
                // Only for an id in the current selection, the handle positions are recomputed
                // before the selection is updated.
                owner.updateHandlePositions()
                owner.updateSelection()
            }
            Unit
        }
        2 -> {
            val selectionId = (p1 as Number).toLong()
            if (selectionId in owner.registrar.selection) {
                owner.hideToolbar()
                // Ids outside the current selection are ignored; for the others, the toolbar is
                // hidden and the handles are cleared.
                owner.setHandles(null)
            }
            Unit
        }
        3 -> {
            val selectionId = (p1 as Number).toLong()
            val handles = owner.selectionHandles()
            // Start and end are checked separately, so a selectable that holds both ends has both
            // positions cleared.
            if (handles?.start?.let { selectionId == it.selectableId } == true) {
                owner.startHandlePosition.value = null
            }
            val handles_1 = owner.selectionHandles()
            if (handles_1?.end?.let { selectionId == it.selectableId } == true) {
                owner.endHandlePosition.value = null
            }
            if (selectionId in owner.registrar.selection) {
                owner.updateSelection()
            }
            Unit
        }
        4 -> {
            val layoutCoordinates = p1 as LayoutCoordinates?
            owner.layoutCoordinates = layoutCoordinates
            // The coordinates are always stored. Positions are recomputed only while focused with
            // handles present, and only when the Offset from v(0L) differs from lastOffset,
            // including a change to or from null.
            if (owner.isFocused.value && owner.selectionHandles() != null) {
                val offset = layoutCoordinates?.v(0L)?.let(::Offset)
                if (owner.lastOffset != offset) {
                    owner.lastOffset = offset
                    owner.updateHandlePositions()
                    owner.updateSelection()
                }
            }
            Unit
        }
        5 -> {
            val focusState = p1 as FocusState
            val state = owner.isFocused
            val booleanState = (focusState as d1.A_2).a() == false
            // The old isFocused value is read before it is overwritten, so the toolbar hides only
            // when a() turns false while focus was held.
            if (booleanState && state.value) {
                owner.hideToolbar()
            }
            state.value = (focusState as d1.A_2).a()
            Unit
        }
        6 -> {
            val enabled = p1 as Boolean
            owner.setFocused(enabled)
        }
        7 -> {
            val keyEvent = (p1 as KeyEvent).nativeKeyEvent
            // Only a key mapped to COPY copies and returns true; every other key returns false.
            if (TextSelectionUtils.keyMapping.map(keyEvent) == KeyCommand.COPY) {
                owner.copy()
                true
            } else {
                false
            }
        }
        else -> {
            // This cast rejects null, whereas kind 2 passes null to setHandles.
            val selectionHandles = p1 as SelectionHandles
            owner.setHandles(selectionHandles)
        }
    }
}
