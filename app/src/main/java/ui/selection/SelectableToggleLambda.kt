/*
 * Wraps a Compose modifier factory in a Function3 that the composer calls with a modifier, the
 * Composer and a change mask, and returns either a selectable or a toggleable modifier depending
 * on kind. Both branches read the current indication from the composition. They then either pass
 * no interaction source when the indication is node-based, or remember one across recompositions
 * in the slot table. Every group opened on the composer is closed before returning, which keeps
 * the group structure balanced.
 */
package ui.selection

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Builds a selectable ([kind] 0, [onClick] is `() -> Unit`) or toggleable (any other [kind],
 * [onClick] is `(Boolean) -> Unit`) modifier using the current indication.
 */
@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
class SelectableToggleLambda(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val role: Role?,
    private val onClick: Function<*>,
    private val kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * The changed mask is not read. The branch depends only on kind: 0 builds a selectable, and
     * any other value, such as 1 or -1, builds a toggleable.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        if (kind == 0) {
            // Each branch opens its own replace group with a distinct key, so a change of kind
            // between recompositions replaces the slots instead of reusing the other branch's
            // remembered values.
            composer.startReplaceGroup(-2124609672)
            val indication = composer.consume(LocalIndication)
            val interactionSource: MutableInteractionSource?
            if (indication is IndicationNodeFactory) {
                // An empty group is still opened and closed here, so both sides of the if keep a
                // group at this position; null is then passed as the interaction source.
                composer.startReplaceGroup(-1412174474)
                composer.endReplaceGroup()
                interactionSource = null
            } else {
                composer.startReplaceGroup(-1412041856)
                // Reads the slot at the current position. Composer.Empty means first composition,
                // so a new source is created and stored, and later recompositions get the same
                // instance back.
                val remembered = composer.rememberedValue()
                interactionSource =
                        (if (remembered === Composer.Empty) {
                            MutableInteractionSource().also { composer.updateRememberedValue(it) }
                        } else {
                            remembered
                        }) as MutableInteractionSource
                composer.endReplaceGroup()
            }
            // For kind 0, onClick must be a no-argument function, or this cast throws
            // ClassCastException.
            val onClickFn = onClick as () -> Unit
            val result =
                    Modifier.selectable(
                            selected,
                            interactionSource,
                            indication,
                            enabled,
                            role,
                            onClickFn,
                    )
            // Closes the branch's outer group only after the modifier is built, matching the
            // startReplaceGroup at the top of the branch.
            composer.endReplaceGroup()
            return result
        } else {
            composer.startReplaceGroup(290332169)
            val indication = composer.consume(LocalIndication)
            val interactionSource: MutableInteractionSource?
            if (indication is IndicationNodeFactory) {
                composer.startReplaceGroup(-2130062114)
                composer.endReplaceGroup()
                interactionSource = null
            } else {
                composer.startReplaceGroup(-2129929496)
                val remembered = composer.rememberedValue()
                interactionSource =
                        (if (remembered === Composer.Empty) {
                            MutableInteractionSource().also { composer.updateRememberedValue(it) }
                        } else {
                            remembered
                        }) as MutableInteractionSource
                composer.endReplaceGroup()
            }
            // For any non-zero kind, onClick must take the new Boolean state.
            val onClickFn = onClick as (Boolean) -> Unit
            val result =
                    Modifier.toggleable(
                            selected,
                            interactionSource,
                            indication,
                            enabled,
                            role,
                            onClickFn,
                    )
            composer.endReplaceGroup()
            return result
        }
    }
}
