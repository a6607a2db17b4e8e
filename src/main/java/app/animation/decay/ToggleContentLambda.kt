/*
 * Three-argument composable function object taking the refreshing flag, the composer and the
 * changed flags, with id selecting one of two layouts. Id 0 emits a centred box node holding
 * either a circular spinner or the RefreshIndicator arrow, both sized to the same square. Any
 * other id shows a ProgressSpinner while refreshing, and otherwise PullIndicator.progressArrow fed
 * by a remembered progress provider. Both branches first fill in the refreshing bits of the flags
 * from the composer and use them to decide whether the body can be skipped.
 */
package app.animation.decay

import androidx.compose.foundation.layout.e_2
import boxes.BoxMeasure
import components.ProgressSpinner
import kotlin.jvm.internal.Lambda
import modifiers.ModifierMaterializer
import node.NodeSetters
import nodes.KeyHashWriter
import progress.Spinners
import providers.ProgressLambda
import pulltorefresh.PullIndicator
import pulltorefresh.PullState
import runtime.CompositionUtils
import runtime.EmptySlot
import runtime.NodeComposer
import runtime.NodeComposerImpl
import sdk.Alignments
import sdk.EmptyModifier

class ToggleContentLambda(
    @JvmField val color: Long,
    @JvmField val holder: Any?,
    @JvmField val id: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (id) {
            0 -> {
                val refreshing = p1 as Boolean
                val composer = p2 as NodeComposer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the caller gave no answer on whether
                // refreshing changed, so the composer is asked: 4 marks it changed and 2 marks it
                // unchanged.
                if (changed and 6 == 0) {
                    changed = changed or if ((composer as NodeComposerImpl).changed(refreshing)) 4 else 2
                }
                // Skipping is allowed only when the bits in 0x13 equal 18, that is bit 4 set, bit
                // 1 set and bit 0 clear; e.g. flags 16 with an unchanged flag become 18 and may
                // skip if the composer agrees.
                val mustRecompose = changed and 0x13 != 18
                val skipFlag = changed and 1
                val composerImpl = composer as NodeComposerImpl
                if (composerImpl.shouldExecute(skipFlag, mustRecompose)) {
                    val fillModifier = e_2.c
                    val center = Alignments.CENTER
                    val state = holder as RefreshState
                    val measurePolicy = BoxMeasure.policy(center, false)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val modifier = ModifierMaterializer.materialize(composerImpl, fillModifier)
                    val nodeFactory = NodeSetters.CONSTRUCTOR
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and the setters below update it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    CompositionUtils.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    CompositionUtils.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only on insert or when the remembered value differs
                    // from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashWriter.write(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    CompositionUtils.set(composerImpl, NodeSetters.SET_MODIFIER, modifier)
                    val arcRadius = RefreshIndicator.ARC_RADIUS
                    val strokeWidth = RefreshIndicator.STROKE_WIDTH
                    // Both indicators get the same square side, twice the sum of arc radius and
                    // stroke width, so switching between them keeps the indicator size.
                    val indicatorSize = (arcRadius + strokeWidth) * 2
                    val emptyModifier = EmptyModifier.INSTANCE
                    if (refreshing) {
                        // Separate replace-group keys per branch keep the spinner and the arrow in
                        // distinct groups, so toggling refreshing replaces one with the other.
                        composerImpl.startReplaceGroup(-1566007818)
                        Spinners.circular(e_2.o(emptyModifier, indicatorSize), color, strokeWidth, 0L, 0, composerImpl, 390)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-1565760097)
                        RefreshIndicator.arrowIndicator(state, color, e_2.o(emptyModifier, indicatorSize), composerImpl, 384)
                        composerImpl.end(false)
                    }
                    // Closes the box node opened by startReusableNode, after the inner replace
                    // group has ended.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val refreshing = p1 as Boolean
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                val pullState = holder as PullState
                val flags = if (changed and 6 == 0) {
                    changed or if ((composer as NodeComposerImpl).changed(refreshing)) 4 else 2
                } else {
                    changed
                }
                // Uses the same skip rule as id 0, but checks it directly against the composer's
                // skipping state.
                if (flags and 0x13 == 18 && (composer as NodeComposerImpl).skipping()) {
                    (composer as NodeComposerImpl).skipToGroupEnd()
                } else if (refreshing) {
                    val composerImpl = composer as NodeComposerImpl
                    composerImpl.startReplaceGroup(576835739)
                    val strokeWidth = PullIndicator.STROKE_WIDTH
                    val spinnerModifier = e_2.o(EmptyModifier.INSTANCE, PullIndicator.SPINNER_SIZE)
                    ProgressSpinner.indicator(strokeWidth, 0, 390, 24, color, 0L, composerImpl, spinnerModifier)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as NodeComposerImpl
                    composerImpl.startReplaceGroup(577079337)
                    val stateChanged = composerImpl.changedInstance(pullState)
                    var progressProvider = composerImpl.rememberedValue()
                    // Reuses the remembered progress provider unless the state changed
                    if (stateChanged || progressProvider == EmptySlot.VALUE) {
                        progressProvider = ProgressLambda(5, pullState)
                        composerImpl.updateRememberedValue(progressProvider)
                    }
                    @Suppress("UNCHECKED_CAST")
                    PullIndicator.progressArrow(progressProvider as () -> Float, color, composerImpl, 0)
                    composerImpl.end(false)
                }
            }
        }
    }
}
