/*
 * Wraps content in a Box that links Compose focus and layout to the platform autofill service. A
 * node holding the accepted types and the fill callback is remembered. Its window bounds are
 * refreshed on each layout pass. Autofill is requested when the content gains focus and cancelled
 * when it loses focus. The node stays registered in the autofill tree only while it remains in
 * composition.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import kotlinx.collections.immutable.ImmutableList

/**
 * Registers an autofill node for the given types in the autofill tree and requests
 * autofill while the wrapped content is focused.
 */
@Composable
@ExperimentalComposeUiApi
fun Autofill(
    autofillTypes: ImmutableList<AutofillType>,
    onFill: (text: String) -> Unit,
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    val autofill = LocalAutofill.current
    val autofillTree = LocalAutofillTree.current

    // Changing either key builds a fresh node with its own id, and the DisposableEffect keyed on
    // the node then swaps the new node into the tree in place of the old one.
    val autofillNode = remember(autofillTypes, onFill) {
        AutofillNode(
            autofillTypes = autofillTypes,
            onFill = onFill
        )
    }

    Box(
        modifier = modifier
            .onFocusChanged { focusState ->
                autofill?.run {
                    // When LocalAutofill is null, the safe call skips this block, so focus changes
                    // trigger nothing.
                    if (focusState.isFocused) {
                        requestAutofillForNode(autofillNode) // node to request
                    } else {
                        cancelAutofillForNode(autofillNode) // node to cancel
                    }
                }
            }
            .onGloballyPositioned {
                // Window-relative bounds tell the service where the field sits, and they are
                // updated on every placement so the value follows layout moves.
                autofillNode.boundingBox = it.boundsInWindow()
            }
    ) {
        content()
    }

    DisposableEffect(autofillNode) {
        // Removing the entry on dispose keeps the tree from holding a callback for content that
        // has left composition.
        autofillTree.children[autofillNode.id] = autofillNode
        onDispose {
            autofillTree.children.remove(autofillNode.id)
        }
    }
}
