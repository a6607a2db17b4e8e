/*
 * Implements a two-argument function whose behaviour is chosen by the integer type. Types 0 to 4
 * cast the arguments to a ComposerImpl and change flags, then either emit a row layout around
 * content, pass content a receiver, or skip the group. Every other type casts both arguments to
 * strings and calls content with a fixed field key in front. Type 3 nests type 4 by wrapping the
 * same content in a new FormContentLambda, so the text-styled body becomes a weighted row.
 */
package app.ui.content2

import app.form.fields.TextFieldLabels
import helpers.HashCombiner
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.RowLayout
import androidx.compose.foundation.layout.RowScopeInstance
import material.TextStyleProvider
import obvenex.history.ModifierUtils
import node.ComposeNodeSetters
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import ui.theme.AppTypography
import theme.ThemeLocals
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Types 0 to 4 are composable bodies; the other types forward a dropdown change together with its field key.
class FormContentLambda(
    val content: Function3<Any?, Any?, Any?, Any?>,
    val type: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Always returns Unit. Arguments that do not match the type's expected shape fail with a
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val composer = first as ComposerImpl
                val changed = second as Int
                // The first argument is false only when the low two bits of changed equal 2, and
                // bit 0 is passed as flags. For example, changed = 6 gives false and changed = 1
                // gives true. The composer then decides whether the body runs or the group is
                // skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The row's measure policy uses spacing of 8 between children and centres them
                    // vertically.
                    val measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierUtils.materialize(composer, Modifier)
                    val factory = ComposeNodeSetters.Constructor
                    // The node must be started before any setter runs. On first composition it is
                    // created from the factory; on later compositions the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeNodeSetters.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    // The composite key hash is rewritten only when inserting or when the
                    // remembered value differs, so an unchanged hash is not set again on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        HashCombiner.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, ComposeNodeSetters.SetModifier, modifier)
                    // Content receives the row scope as its first argument, so it can use row-only
                    // modifiers.
                    content.invoke(RowScopeInstance, composer, 6)
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.end(true)
                } else {
                    // Skipping keeps the output from the previous composition for this group.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = first as ComposerImpl
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Content gets TextFieldLabels as its first argument; type 2 behaves the same
                    // way.
                    content.invoke(TextFieldLabels, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = first as ComposerImpl
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(TextFieldLabels, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = first as ComposerImpl
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads the body style from the theme's typography and provides it to a
                    // remembered lambda of type 4 under a constant key, so the weighted row
                    // renders in that text style.
                    TextStyleProvider.provideTextStyle(
                        (composer.consume(ThemeLocals.LocalTypography) as AppTypography).body,
                        ComposableLambdas.rememberComposableLambda(110362470, FormContentLambda(content, 4), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = first as ComposerImpl
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val rowScope = RowScopeInstance
                    // Weight 1 with fill false gives this row a share of the parent row's free
                    // width without forcing it to fill that share.
                    val weightedModifier = rowScope.weight(Modifier, 1.0f, false)
                    // Unlike type 0, the children use start arrangement and top alignment with no
                    // spacing.
                    val measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierUtils.materialize(composer, weightedModifier)
                    val factory = ComposeNodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeNodeSetters.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        HashCombiner.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, ComposeNodeSetters.SetModifier, modifier)
                    content.invoke(rowScope, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // Both arguments must be strings; anything else throws ClassCastException.
                val value = first as String
                val dropDownValue = second as String
                // Content receives the field key, then the value, then the dropdown value, and its
                // result is discarded.
                content.invoke("employment_status", value, dropDownValue)
            }
            6 -> {
                val value = first as String
                val dropDownValue = second as String
                content.invoke("funding", value, dropDownValue)
            }
            7 -> {
                val value = first as String
                val dropDownValue = second as String
                content.invoke("salutation", value, dropDownValue)
            }
            8 -> {
                val value = first as String
                val dropDownValue = second as String
                content.invoke("household_income", value, dropDownValue)
            }
            9 -> {
                val value = first as String
                val dropDownValue = second as String
                content.invoke("household_composition", value, dropDownValue)
            }
            10 -> {
                val value = first as String
                val dropDownValue = second as String
                content.invoke("project_deadline", value, dropDownValue)
            }
            11 -> {
                val value = first as String
                val dropDownValue = second as String
                content.invoke("purchase_search_type", value, dropDownValue)
            }
            12 -> {
                val value = first as String
                val dropDownValue = second as String
                content.invoke("schufa_info", value, dropDownValue)
            }
            else -> {
                // Covers type 13 and any other unlisted type, so an unknown type is still sent on
                // as a contact_reason change.
                val value = first as String
                val dropDownValue = second as String
                content.invoke("contact_reason", value, dropDownValue)
            }
        }
        // The same Unit is returned whatever content produced.
        return Unit
    }
}
