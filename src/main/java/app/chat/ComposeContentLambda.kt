/*
 * Function class whose kind selects one of four composable bodies, each reading its inputs from
 * the untyped first, second and third fields. Kind 0 emits a layout node measured by a top-start
 * box policy around a content lambda. Kinds 1 and 2 forward an owner, a d0_2 handler and content
 * to s0_2.a, and any other kind renders a ShapedContainer. The two typed constructors only produce
 * kinds 3 and 2, so kinds 0 and 1 come from the primary constructor. p1 is always the Composer,
 * and p2, where it is read, carries the changed flags.
 */
package app.chat

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.d0_2
import androidx.compose.ui.platform.s0_2
import app.compose.animation.TransitionState
import app.compose.box.BoxLayout
import app.compose.container.ShapedContainer
import app.compose.graphics.Shape
import app.compose.keys.HashCombiner
import androidx.compose.runtime.internal.ComposableLambda
import obvenex.history.ModifierUtils
import app.compose.node.Owner
import app.compose.node.UiNodeCompanion
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * Stores content in second and shape in third, a swap that is undone at the ShapedContainer
     * call; changed is not kept.
     */
    constructor(modifier: Modifier, shape: Shape, content: ComposableLambda, changed: Int) :
        this(modifier as Any?, content as Any?, shape as Any?, 3)

    /**
     * Builds kind 2, which passes the owner, handler and content on with a forced changed mask;
     * changed is not kept.
     */
    constructor(owner: Owner, handler: d0_2, content: (Composer, Int) -> Unit, changed: Int) :
        this(owner as Any?, handler as Any?, content as Any?, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and applyCurrent returns true, the whole
                // group is skipped without emitting anything.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).applyCurrent()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val state = first as TransitionState
                    // The modifier comes from a StateModifierLambda built from 1 and the
                    // transition state, layered on the empty Modifier.
                    val block = StateModifierLambda(1, state)
                    val modifier = ModifierUtils.modifierFor(Modifier.Companion.instance, block)
                    val content = second as ComposableLambda
                    val scope = third as ContentScope
                    val measurePolicy = BoxLayout.boxMeasure(Alignment.topStart, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(composer, modifier)
                    val factory = UiNodeCompanion.factory
                    // Emits a layout node that hosts the content
                    composerImpl.startNode()
                    // Between startNode and endNode, a node is created from the factory on first
                    // composition and reused on recomposition.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, UiNodeCompanion.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, UiNodeCompanion.setLocals, localMap)
                    val setKeyHash = UiNodeCompanion.setKeyHash
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current compoundKeyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        HashCombiner.initNode(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composer, UiNodeCompanion.setModifier, materialized)
                    content.invoke(scope, composer, 6)
                    composerImpl.endNode(true)
                }
            }
            1 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // changed is true unless the low two bits are 2, and skip is the lowest bit;
                // shouldExecute uses both to decide.
                val changed = (flags and 3) != 2
                val skip = flags and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, skip)) {
                    s0_2.a(
                        first as AndroidComposeView,
                        second as d0_2,
                        third as (Composer, Int) -> Unit,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as Composer
                s0_2.a(
                    first as Owner,
                    second as d0_2,
                    third as (Composer, Int) -> Unit,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }
            else -> {
                val composer = p1 as Composer
                // second and third are swapped back here, so third is the Shape and second is the
                // content.
                ShapedContainer.render(
                    first as Modifier,
                    third as Shape,
                    second as ComposableLambda,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(385)
                )
            }
        }
    }
}
