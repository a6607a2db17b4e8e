/*
 * Composes a submit button in one of two ways. Kind 0 emits a full-width, 16 dp padded row that
 * centres its content and places SubmitButton inside it, while kind 1 calls SubmitButton directly.
 * Both pass the same uiState and onAction unchanged.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.cancellationreasons.SubmitButtonState
import app.compose.layout.setCompositeKeyHash

/**
 * Lays out the submit button for [uiState], running [onAction] on interaction.
 */
class SubmitButtonRowLambda private constructor(
    val kind: Int,
    val uiState: SubmitButtonState,
    val onAction: Function0<*>,
) : (Composer, Int) -> Unit {

    /**
     * Kind 0 wraps the button in the row.
     */
    constructor(uiState: SubmitButtonState, onAction: Function0<*>) : this(0, uiState, onAction)

    /**
     * Kind 1 replays SubmitButton; the changed argument only selects this constructor.
     */
    constructor(uiState: SubmitButtonState, onAction: Function0<*>, changed: Int) : this(1, uiState, onAction)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips when the low two bits of changed equal 2 and the composer is skipping,
                // keeping the earlier row; changed = 0 or 1 runs the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Row(fillMaxWidth().padding(16.dp)) holding the submit button
                    val rowModifier = Modifier.fillMaxWidth().padding(16.dp)
                    // Centres the button horizontally, unlike the start-aligned cancellation row.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // Creates the node when inserting and reuses it otherwise; the key hash is
                    // written only when it differs from the remembered one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Emitted between startReusableNode and endNode, so the button is the row's
                    // only child.
                    SubmitButton(uiState, onAction, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Restarts SubmitButton when its scope is recomposed.
            else -> SubmitButton(uiState, onAction, composer, updateChangedFlags(1))
        }
    }
}
