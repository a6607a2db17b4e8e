/*
 * Switches animated content on a Compose transition. b fills in defaulted arguments, starts a
 * transition towards the target state and calls a with recomputed change flags. a keeps three
 * remembered values: a scope, the list of states still shown, and a map from each state to its
 * content lambda. It reconciles that list with the transition's current and target states and
 * rebuilds the map when either state lacks an entry. It then builds the size-animation modifier
 * from the content transform and emits one layout node whose children are movable groups keyed by
 * contentKey.
 */
@file:JvmName("a_2")

package androidx.compose.animation

import anim.AnimatedContentCall
import anim.ContentItem
import anim.ContentMeasurePolicy
import anim.ContentScope
import anim.ContentTransformSpec
import anim.Defaults
import anim.SizeSpec
import androidx.compose.runtime.f_2
import androidx.compose.ui.platform.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.Composers
import app.compose.runtime.MutableValue
import app.compose.runtime.MutableValueImpl
import androidx.compose.runtime.Updater
import app.compose.ui.Alignment2
import app.compose.ui.Alignments
import androidx.compose.ui.Modifier
import app.compose.ui.Modifiers
import arrays.ArrayHelpers
import clipping.ClipModifiers
import functions.Fn1
import functions.Fn2
import lambdas.ContentLambda
import lambdas.ContentLambdas
import maps.KeyValueMap
import materialize.Materializer
import nodes.NodeSetters
import outlines.ComposeOutlines
import restart.TransitionContentCall
import snapshots.StateList
import transitions.DeferredAnimation
import transitions.StateTransition
import transitions.Transitions
import transitions.VectorConverters
import units.Direction

@JvmField
val b: Int = 0

/** Both 32-bit halves set to Int.MIN_VALUE. */
@JvmField
val a: Long = run {
    val l1 = Int.MIN_VALUE.toLong()
    // Worked value: the sign-extended Long is 0xFFFFFFFF80000000. Masking keeps 0x80000000 as the
    // low half, and shifting left by 32 gives 0x8000000000000000, so the result is
    // 0x8000000080000000.
    l1 and 0xffffffffL or (l1 shl 32)
}

/**
 * Lays out the content of every state still visible in [transition], keyed by [contentKey],
 * and animates the size when the content transform asks for it.
 */
@Suppress("UNCHECKED_CAST")
fun a(
    transition: StateTransition,
    modifier: Modifier,
    transitionSpec: Fn1,
    contentAlignment: Alignment2?,
    contentKey: Fn1,
    content: ContentLambda,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-114689412)
    var dirty: Int
    // Each parameter owns a 3-bit slot in changed. When the caller left a slot at zero, the
    // composer is asked, and the slot gets 4 if the value differs or 2 if it is the same; a
    // changed transition, for example, ORs in 4 at bits 1 to 3.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(transition)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(transitionSpec)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentAlignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(contentKey)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 plus the "same" bit of all six slots. The first argument is therefore
    // false only when all six same-bits (2 + 16 + 128 + 1024 + 8192 + 65536 = 74898) are set and
    // bit 0 is clear.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val direction = composerImpl.consume(s0_2.n) as Direction
        val transitionChanged = dirty and 0xe
        // Remembered values are read back in call order, so the rememberedValue and
        // updateRememberedValue sequence below must run the same way each time. A transition slot
        // of 4 recreates the scope, the visible list and the content map.
        var scopeValue = composerImpl.rememberedValue()
        val empty = Composers.empty
        if (transitionChanged == 4 || scopeValue === empty) {
            scopeValue = ContentScope(transition, contentAlignment, direction)
            composerImpl.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as ContentScope
        var listValue = composerImpl.rememberedValue()
        if (transitionChanged == 4 || listValue === empty) {
            val states = arrayOf(transition.transitionState.currentState())
            val list = StateList<Any?>()
            listValue = list
            list.addAll(ArrayHelpers.asList(states))
            composerImpl.updateRememberedValue(listValue)
        }
        val currentlyVisible = listValue as StateList<Any?>
        var mapValue = composerImpl.rememberedValue()
        if (transitionChanged == 4 || mapValue === empty) {
            mapValue = KeyValueMap<Any?, Any?>()
            composerImpl.updateRememberedValue(mapValue)
        }
        val contentMap = mapValue as KeyValueMap<Any?, Any?>
        val transitionState = transition.transitionState
        val targetState = transition.targetState
        // If the current state has dropped out of the visible list, the list is reset to hold only
        // that state.
        if (!currentlyVisible.contains(transitionState.currentState())) {
            currentlyVisible.clear()
            currentlyVisible.add(transitionState.currentState())
        }
        val current = transitionState.currentState()
        val target = targetState as MutableValueImpl
        // At rest (current equals target), the list collapses to the single current state. The map
        // is cleared unless it holds exactly one entry whose key is not the current state, and a
        // cleared map forces the rebuild branch below. Alignment and layout direction are
        // refreshed only in this case.
        if (current == target.value) {
            if (currentlyVisible.size != 1 || currentlyVisible[0] != transitionState.currentState()) {
                currentlyVisible.clear()
                currentlyVisible.add(transitionState.currentState())
            }
            if (contentMap.size != 1 || contentMap.containsKey(transitionState.currentState())) {
                contentMap.clear()
            }
            scope.alignment = contentAlignment
            scope.direction = direction
        }
        if (transitionState.currentState() != target.value && !currentlyVisible.contains(target.value)) {
            // Replace the visible state sharing the target's key, or append the target.
            val iterator = currentlyVisible.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (contentKey.invoke(iterator.next()) == contentKey.invoke(target.value)) {
                    break
                }
                index++
            }
            // index counts positions until contentKey matches. With visible [A, B] keyed 1 and 2,
            // a target C keyed 2 replaces B, giving [A, C]; a key of 3 leaves index at -1 and
            // gives [A, B, C].
            if (index == -1) {
                currentlyVisible.add(target.value)
            } else {
                currentlyVisible[index] = target.value
            }
        }
        // Lambdas are reused only when the map already has entries for both the current and the
        // target state. Otherwise every visible state gets a new content lambda, and entries for
        // states no longer shown are dropped.
        if (contentMap.containsKey(target.value) && contentMap.containsKey(transitionState.currentState())) {
            composerImpl.startReplaceGroup(919489879)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(916905750)
            contentMap.clear()
            val size = currentlyVisible.size
            for (index in 0 until size) {
                val stateForContent = currentlyVisible[index]
                contentMap.set(
                    stateForContent,
                    ContentLambdas.create(
                        885640742,
                        ContentItem(transition, stateForContent, transitionSpec, scope, currentlyVisible, content),
                        composerImpl,
                    ),
                )
            }
            composerImpl.end(false)
        }
        // The content transform is recomputed from transitionSpec only when the current segment or
        // the scope reports changed; otherwise the remembered transform is reused.
        val segment = transition.currentSegment()
        val scopeChanged = composerImpl.changed(scope)
        val specChanged = composerImpl.changed(segment) or scopeChanged
        var transformValue = composerImpl.rememberedValue()
        if (specChanged || transformValue === empty) {
            transformValue = transitionSpec.invoke(scope) as ContentTransformSpec
            composerImpl.updateRememberedValue(transformValue)
        }
        val contentTransform = transformValue as ContentTransformSpec
        val scopeTransition = scope.transition
        val scopeChangedAgain = composerImpl.changed(scope)
        var animateValue = composerImpl.rememberedValue()
        if (scopeChangedAgain || animateValue === empty) {
            animateValue = f_2.j(false)
            composerImpl.updateRememberedValue(animateValue)
        }
        val shouldAnimateSize = animateValue as MutableValue
        val sizeTransform = f_2.k(contentTransform.sizeTransform, composerImpl)
        // shouldAnimateSize is sticky. It turns false when the scope's transition is at rest,
        // turns true while it runs with a non-null size transform, and otherwise keeps its
        // previous value.
        if (scopeTransition.transitionState.currentState() == (scopeTransition.targetState as MutableValueImpl).value) {
            shouldAnimateSize.value = false
        } else if (sizeTransform.value != null) {
            shouldAnimateSize.value = true
        }
        val animateSize = shouldAnimateSize.value as Boolean
        var sizeModifier: Modifier = Modifiers.empty
        val sizeAnimation: DeferredAnimation?
        if (animateSize) {
            composerImpl.startReplaceGroup(249676467)
            sizeAnimation = Transitions.createDeferredAnimation(
                scope.transition,
                VectorConverters.sizeConverter,
                null,
                composerImpl,
                0,
                2,
            )
            val animationChanged = composerImpl.changed(sizeAnimation)
            var modifierValue = composerImpl.rememberedValue()
            if (animationChanged || modifierValue === empty) {
                // Clipping is added when there is no size spec or the spec's clip flag is set. The
                // resulting modifier stays remembered until the size animation reports changed.
                val value = sizeTransform.value as SizeSpec?
                if (value == null || value.clip) {
                    sizeModifier = ClipModifiers.clip(sizeModifier)
                }
                composerImpl.updateRememberedValue(sizeModifier)
                modifierValue = sizeModifier
            }
            sizeModifier = modifierValue as Modifier
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(249942509)
            composerImpl.end(false)
            sizeAnimation = null
            scope.sizeAnimation = null
        }
        // The caller's modifier comes first, then the optional clip, then the size element built
        // from the animation, the size transform and the scope.
        val layoutModifier = modifier.then(
            sizeModifier.then(`AnimatedContentTransitionScopeImpl$SizeModifierElement`(sizeAnimation, sizeTransform, scope)),
        )
        var policyValue = composerImpl.rememberedValue()
        if (policyValue === empty) {
            policyValue = ContentMeasurePolicy(scope)
            composerImpl.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as ContentMeasurePolicy
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentLocalMap()
        val materialized = Materializer.materialize(composerImpl, layoutModifier)
        val factory = NodeSetters.factory
        // A reusable layout node is created when inserting and reused otherwise. Its measure
        // policy, local map and modifier are always written, but the key hash only on insert or
        // when the remembered value differs from it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, NodeSetters.setLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeOutlines.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Updater.set(composerImpl, NodeSetters.setModifier, materialized)
        composerImpl.startReplaceGroup(-1490874326)
        // Each visible state gets a movable group keyed by its contentKey, so its content can move
        // when the list order changes. A state with no map entry still opens an empty replace
        // group, which keeps the nesting the same.
        val count = currentlyVisible.size
        for (index in 0 until count) {
            val state = currentlyVisible[index]
            composerImpl.startMovableGroup(1908442329, contentKey.invoke(state))
            val itemContent = contentMap.get(state) as Fn2?
            if (itemContent == null) {
                composerImpl.startReplaceGroup(-967793488)
            } else {
                composerImpl.startReplaceGroup(1908443505)
                itemContent.invoke(composerImpl, 0)
            }
            composerImpl.end(false)
            composerImpl.end(false)
        }
        // This end closes the replace group opened before the loop, and end(true) then closes the
        // layout node.
        composerImpl.end(false)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart block captures the original changed value, not dirty, together with the same
    // arguments.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock =
            TransitionContentCall(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
    }
}

/**
 * Starts a transition towards [targetState], fills in the defaults selected by [defaults]
 * and lays out the content with [a].
 */
fun b(
    targetState: Any?,
    modifier: Modifier?,
    transitionSpec: Fn1?,
    contentAlignment: Alignment2?,
    label: String?,
    contentKey: Fn1?,
    content: ContentLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(2132720749)
    var dirty: Int
    if ((changed and 6) == 0) {
        val stateChanged =
            if ((changed and 8) == 0) composerImpl.changed(targetState) else composerImpl.changedInstance(targetState)
        dirty = (if (stateChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    // Each set bit in defaults (2 modifier, 4 spec, 8 alignment, 0x10 label, 0x20 contentKey)
    // fills both flag bits of its slot, such as 0x30 for the modifier. No change check runs for
    // it, and its same-bit counts in the skip test.
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    val specDefault = defaults and 4
    var spec: Fn1? = transitionSpec
    if (specDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(transitionSpec)) 256 else 128)
    }
    val alignmentDefault = defaults and 8
    var alignment: Alignment2? = contentAlignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentAlignment)) 2048 else 1024)
    }
    val labelDefault = defaults and 0x10
    if (labelDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(label)) 16384 else 8192)
    }
    val keyDefault = defaults and 0x20
    if (keyDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(contentKey)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
    }
    val labelToUse: String?
    val modifierToUse: Modifier?
    val keyToUse: Fn1?
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        if (modifierDefault != 0) {
            modifierToUse = Modifiers.empty
        } else {
            modifierToUse = modifier
        }
        if (specDefault != 0) {
            spec = Defaults.transitionSpec
        }
        if (alignmentDefault != 0) {
            alignment = Alignments.defaultAlignment
        }
        if (labelDefault != 0) {
            labelToUse = "AnimatedContent"
        } else {
            labelToUse = label
        }
        if (keyDefault != 0) {
            keyToUse = Defaults.contentKey
        } else {
            keyToUse = contentKey
        }
        val transition = Transitions.updateTransition(
            targetState,
            labelToUse,
            composerImpl,
            (dirty and 0xe) or ((dirty shr 9) and 0x70),
            0,
        )
        // For a, modifier, spec and alignment keep their bits 4 to 12. Shifting right by 3 moves
        // contentKey from bits 16 to 18 down to 13 to 15 and content from 19 to 21 down to 16 to
        // 18. Label's slot is dropped and the transition slot stays zero.
        val shifted = dirty shr 3
        // Defaulted values are non-null here, but a caller passing null for modifier, spec or
        // contentKey without the matching default bit makes these !! throw.
        a(
            transition,
            modifierToUse!!,
            spec!!,
            alignment,
            keyToUse!!,
            content,
            composerImpl,
            (dirty and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000),
        )
    } else {
        // When skipped, the incoming arguments are kept so the restart block re-runs with them,
        // and spec and alignment still hold their incoming values.
        composerImpl.skipToGroupEnd()
        modifierToUse = modifier
        keyToUse = contentKey
        labelToUse = label
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // After an executed pass, the captured modifier, spec, alignment, label and key include
        // any substituted defaults, while changed and defaults pass through as received.
        restartScope.updateBlock =
            AnimatedContentCall(targetState, modifierToUse, spec, alignment, labelToUse, keyToUse, content, changed, defaults)
    }
}
