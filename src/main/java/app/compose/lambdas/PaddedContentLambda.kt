/*
 * Emits layout nodes around a content lambda that receives the inner padding, the composer and a
 * changed mask. The padding field shapes the outer node's modifier, and selector picks the
 * structure. Selector 0 builds one top-start box. Any other value builds a vertically centred row,
 * spaced by Dimensions.spacing(6), whose only child is a box weighted 1.0f. Every node follows the
 * same order: compute key hash, locals and modifier; open or reuse the node; apply measure policy,
 * locals, key hash and modifier; run content; end the node.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import dimens.Dimensions
import hash.HashCombiner
import layout.Arrangements
import layout.BoxLayout
import layout.ContentPadding
import layout.RowLayout
import obvenex.history.ModifierUtils
import node.ComposeNodeSetters
import preconditions.PreconditionChecker
import runtime.RuntimeComposer
import runtime.RuntimeComposerImpl
import runtime.RuntimeHelpers
import sdk.Alignments
import androidx.compose.ui.Modifier
import uilayout.LayoutOptions

/**
 * Lays out [content] in a box padded by [padding]. With [selector] 1 the box is the weighted
 * child of a vertically centred row.
 */
class PaddedContentLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only the constructors set this, to 0 or 1; invoke treats any non-zero value like 1.
     */
    val selector: Int
    val padding: ContentPadding
    val content: Function3<ContentPadding, RuntimeComposer, Int, Unit>

    /**
     * Selector 0 form: content is placed directly inside a single box.
     */
    constructor(padding: ContentPadding, content: Function3<ContentPadding, RuntimeComposer, Int, Unit>) {
        selector = 0
        this.padding = padding
        this.content = content
    }

    /**
     * Selector 1 form; options is accepted but neither stored nor read.
     */
    constructor(
        padding: ContentPadding,
        options: LayoutOptions,
        content: Function3<ContentPadding, RuntimeComposer, Int, Unit>,
    ) {
        selector = 1
        this.padding = padding
        this.content = content
    }

    /**
     * o1 is the inner padding handed on to content, o2 the composer and o3 the changed mask; an
     * argument of another type makes the cast throw ClassCastException, and the result is always
     * Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (selector) {
            0 -> {
                val innerPadding = o1 as ContentPadding
                val composer = o2 as RuntimeComposer
                var changed = o3 as Int
                // When bits 1 and 2 are both clear, the padding's state is unknown, so the
                // composer is asked. A changed of 0 becomes 4 if innerPadding differs from the
                // stored value, else 2.
                if (changed and 6 == 0) {
                    changed = changed or (if ((composer as RuntimeComposerImpl).changed(innerPadding)) 4 else 2)
                }
                val impl = composer as RuntimeComposerImpl
                // Skipping is allowed only when changed and 0x13 equals 18, that is bits 1 and 4
                // set and bit 0 clear, as with 18. A changed of 4 gives 0, and 2 gives 2, so both
                // request execution.
                if (impl.shouldExecute(changed and 1, changed and 0x13 != 18)) {
                    val padded = d_2.f(Modifier.Companion.instance, padding)
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.TopStart, false)
                    // Key hash, local map and materialized modifier are gathered before the node
                    // is opened, then written to it once it is current.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(impl, padded)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    impl.startReusableNode()
                    // A new node is made from the constructor while inserting; otherwise the node
                    // already at this position is reused.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.set(impl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
                    RuntimeHelpers.set(impl, ComposeNodeSetters.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged hash causes no write.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        HashCombiner.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(impl, ComposeNodeSetters.SetModifier, materialized)
                    // Content runs while this node is open, so whatever it emits becomes the box's
                    // children. changed and 0xe keeps bits 1 to 3, so 18 becomes 2 and 4 stays 4.
                    content.invoke(innerPadding, composer, changed and 0xe)
                    // Closes the node opened by startReusableNode; each start needs this matching
                    // end.
                    impl.end(true)
                } else {
                    // Taken when shouldExecute returns false; neither the node nor content is
                    // touched.
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                val innerPadding = o1 as ContentPadding
                val composer = o2 as RuntimeComposer
                var changed = o3 as Int
                if (changed and 6 == 0) {
                    changed = changed or (if ((composer as RuntimeComposerImpl).changed(innerPadding)) 4 else 2)
                }
                val impl = composer as RuntimeComposerImpl
                if (impl.shouldExecute(changed and 1, changed and 0x13 != 18)) {
                    val padded = d_2.f(e_2.c, padding)
                    val vertical = Alignments.CenterVertically
                    val start = Arrangements.Start
                    // The row spaces children by Dimensions.spacing(6) and centres them
                    // vertically; 48 is passed as the call's last argument.
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(Dimensions.spacing(6, impl)), vertical, impl, 48)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(impl, padded)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy
                    RuntimeHelpers.set(impl, setMeasurePolicy, rowPolicy)
                    val setLocals = ComposeNodeSetters.SetResolvedCompositionLocals
                    RuntimeHelpers.set(impl, setLocals, localMap)
                    val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        HashCombiner.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeSetters.SetModifier
                    RuntimeHelpers.set(impl, setModifier, materialized)
                    // An empty replace group is opened and closed at once, before the weighted
                    // child.
                    impl.startReplaceGroup(126803866)
                    impl.end(false)
                    if (!(1.0f > 0.0)) {
                        PreconditionChecker.fail("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement gets weight 1.0f, capped at Float.MAX_VALUE so 1.0f
                    // stays 1.0f, with fill true; the result becomes the inner box's modifier.
                    val weighted = e_2.c(LayoutWeightElement(if (!(1.0f
                            > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), 1.0f)
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.TopStart, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocalMap = impl.currentCompositionLocalMap()
                    val boxModifier = ModifierUtils.materialize(impl, weighted)
                    // The inner box opens while the row node is still open, so it becomes the
                    // row's child. It reuses nodeFactory and the setters fetched for the row.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.set(impl, setMeasurePolicy, boxPolicy)
                    RuntimeHelpers.set(impl, setLocals, boxLocalMap)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        HashCombiner.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.set(impl, setModifier, boxModifier)
                    // Content is invoked inside the inner box, so it occupies the row's weighted
                    // slot.
                    content.invoke(innerPadding, composer, changed and 0xe)
                    // The first end closes the inner box and the second closes the row; removing
                    // either leaves the node structure unbalanced.
                    impl.end(true)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
