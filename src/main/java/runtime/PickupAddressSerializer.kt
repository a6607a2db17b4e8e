/*
 * Implements a three-argument function object whose fixed `branch` selects one of seven
 * behaviours, each casting the single `captured` value to the type that branch needs. `invoke`
 * casts the raw arguments for the chosen branch and dispatches: some branches remember a modifier
 * in composition, some measure and place one child, and the last applies a selection change to a
 * text field. Branch 5 keeps a `TextFieldSize` across recompositions and wraps a new branch-4
 * instance capturing it as the measure policy, so the two branches work as a pair. Arguments of
 * the wrong type for a branch fail with a ClassCastException.
 */
package runtime

import androidx.compose.ui.platform.s0_2
import animation.TransitionScope
import com.google.android.gms.internal.measurement.I1_2
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import input.TextFieldValue
import kotlin.jvm.internal.Lambda
import lambdas.PlaceLambda
import layout.LambdaModifier
import layout.ModifierState
import layout.StateModifier
import androidx.compose.ui.layout.MeasureScope
import measure.Measurable
import modifiers.EmptyModifier
import modifiers.Modifier
import placement.PlacementAction
import selection.TextSelectionManager
import styles.TextStyles
import textfield.HandleState
import textfield.TextFieldSize
import textfield.TextFieldSizes
import textstyle.TextStyle
import unit.Constraints
import ui.density.Density
import ui.density.LayoutDirection

/**
 * `branch` and `captured` are set once at construction; `captured` must match the type the branch
 * casts it to, or the call throws.
 */
class PickupAddressSerializer(
    @JvmField val branch: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    // region invoke
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any branch value outside 0 to 5 falls through to the selection branch, so branch 9 would
        // also read its arguments as two ints and a Boolean.
        return when (branch) {
            // The first argument and the incoming changed flags are ignored; the captured content
            // is always called with flags 0.
            0 -> invoke_0(
                p1 = p1 as Void?,
                composer = p2 as Composer,
                changed = (p3 as Number).toInt(),
            )
            // Branches 1 and 4 receive measure-policy arguments: scope, child and incoming
            // constraints.
            1 -> invoke_1(
                scope = p1 as MeasureScope,
                measurable = p2 as Measurable,
                constraints = p3 as Constraints,
            )
            2 -> invoke_2(
                modifier = p1 as Modifier,
                composer = p2 as Composer,
                changed = (p3 as Number).toInt(),
            )
            3 -> invoke_3(
                modifier = p1 as Modifier,
                composer = p2 as Composer,
                changed = (p3 as Number).toInt(),
            )
            4 -> invoke_4(
                scope = p1 as MeasureScope,
                measurable = p2 as Measurable,
                constraints = p3 as Constraints,
            )
            5 -> invoke_5(
                modifier = p1 as Modifier,
                composer = p2 as Composer,
                changed = (p3 as Number).toInt(),
            )
            else -> invoke_6(
                previousStart = (p1 as Number).toInt(),
                previousEnd = (p2 as Number).toInt(),
                isFromPreviousText = p3 as Boolean,
            )
        }
    }
    // endregion

    // region functions
    private fun invoke_0(
        p1: Void?,
        composer: Composer,
        changed: Int,
    ): Unit {
        (captured as (Composer, Int) -> Unit)(
            composer,
            0,
        )
    }

    /**
     * Measures the child with the incoming constraints unchanged and reports the child's own size
     * with no alignment lines; placement is handed to a `PlacementAction` tagged 11 that carries
     * the captured `TransitionScope`.
     */
    private fun invoke_1(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): Any? {
        val placeable = measurable.measure(constraints)
        return scope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            PlacementAction(11, placeable, captured as TransitionScope),
        )
    }

    /**
     * Remembers a `LambdaModifier` inside a replace group. The modifier is rebuilt only when the
     * captured callback differs from the one recorded last time or the slot is still empty on
     * first composition. Otherwise the same instance is returned.
     */
    private fun invoke_2(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): LambdaModifier {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(-1608161351)
        val callback = captured as (Any?) -> Any?
        val invalid = composerImpl.changed(callback)
        var remembered = composerImpl.rememberedValue()
        if (invalid || remembered === Composers.empty) {
            remembered = LambdaModifier(callback)
            composerImpl.updateRememberedValue(remembered)
        }
        val rememberedObserver = remembered as LambdaModifier
        // Closes the group opened by `startReplaceGroup`; the two calls must stay paired.
        composerImpl.end(false)
        return rememberedObserver
    }

    /**
     * Works like the callback branch but keys the remembered `StateModifier` on the captured
     * `ModifierState`.
     */
    private fun invoke_3(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): StateModifier {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(-1415685722)
        val state = captured as ModifierState
        val invalid = composerImpl.changed(state)
        var remembered = composerImpl.rememberedValue()
        if (invalid || remembered === Composers.empty) {
            remembered = StateModifier(state)
            composerImpl.updateRememberedValue(remembered)
        }
        val event = remembered as StateModifier
        composerImpl.end(false)
        return event
    }

    /**
     * Raises the minimum constraints to the captured field's minimum size, clamped into the
     * incoming range. Example: minSize width 200 with minWidth 0 and maxWidth 150 gives minWidth
     * 150; height 40 with a range of 0 to 100 stays 40.
     */
    private fun invoke_4(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): Any? {
        val minSize = (captured as TextFieldSize).minSize
        // The high half of the packed size is the width, the low half the height.
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = (minSize shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                minHeight = (minSize and 0xffffffffL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight),
            ),
        )
        // The layout reports the measured size; placement goes through `PlaceLambda` with tag 6.
        return scope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            PlaceLambda(placeable, 6),
        )
    }

    /**
     * Reads density, font resolver and layout direction from composition locals, then fills four
     * remembered slots in a fixed order: resolved style, typeface state, size holder and measure
     * lambda. That order must not change between recompositions. The result is a layout modifier
     * driven by the size holder.
     */
    private fun invoke_5(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(1582736677)
        val density = composerImpl.consume(s0_2.h) as Density
        val fontFamilyResolver = composerImpl.consume(s0_2.k) as FontFamilyResolver
        val layoutDirection = composerImpl.consume(s0_2.n) as LayoutDirection
        val style = captured as TextStyle

        // `or` is used rather than `||`, so both `changed` calls always run and each keeps its
        // slot in step.
        val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
        var resolvedStyleValue = composerImpl.rememberedValue()
        if (styleChanged || resolvedStyleValue === Composers.empty) {
            resolvedStyleValue = TextStyles.resolveDefaults(style, layoutDirection)
            composerImpl.updateRememberedValue(resolvedStyleValue)
        }
        val resolvedStyle = resolvedStyleValue as TextStyle

        val typefaceChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
        var typefaceValue = composerImpl.rememberedValue()
        if (typefaceChanged || typefaceValue === Composers.empty) {
            val spanStyle = resolvedStyle.spanStyle
            val fontFamily = spanStyle.fontFamily
            val fontWeight = spanStyle.fontWeight
            // A missing weight falls back to `FontWeight.Normal`, and a missing style or synthesis
            // falls back to the fixed values below.
            val weight = fontWeight ?: FontWeight.Normal
            val fontStyle = spanStyle.fontStyle
            val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
            val fontSynthesis = spanStyle.fontSynthesis
            val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 65535
            typefaceValue = (fontFamilyResolver as FontFamilyResolverImpl).resolve(
                fontFamily,
                weight,
                fontStyleValue,
                fontSynthesisValue,
            )
            composerImpl.updateRememberedValue(typefaceValue)
        }
        // The resolver returns a State, so its current value is read both when the holder is
        // created and on every recomposition.
        val typefaceState = typefaceValue as State<*>

        var sizeValue = composerImpl.rememberedValue()
        // The holder is created only on first composition, with its fields and minimum size
        // computed from the current inputs.
        if (sizeValue === Composers.empty) {
            val initialTypeface = typefaceState.value
            val newSize = TextFieldSize()
            sizeValue = newSize
            newSize.layoutDirection = layoutDirection
            newSize.density = density
            newSize.fontFamilyResolver = fontFamilyResolver
            newSize.style = style
            newSize.typeface = initialTypeface
            newSize.minSize = TextFieldSizes.computeMinSize(style, density, fontFamilyResolver)
            composerImpl.updateRememberedValue(sizeValue)
        }
        val size = sizeValue as TextFieldSize
        val typeface = typefaceState.value
        // Compares every input against the values the holder was last computed from. If any
        // differs, the holder is updated in place and its minimum size is recomputed; otherwise
        // nothing is recalculated.
        if (layoutDirection != size.layoutDirection ||
            density != size.density ||
            fontFamilyResolver != size.fontFamilyResolver ||
            resolvedStyle != size.style ||
            typeface != size.typeface
        ) {
            size.layoutDirection = layoutDirection
            size.density = density
            size.fontFamilyResolver = fontFamilyResolver
            size.style = resolvedStyle
            size.typeface = typeface
            size.minSize = TextFieldSizes.computeMinSize(resolvedStyle, density, fontFamilyResolver)
        }

        // `changedInstance` compares by identity. Because the holder is mutated in place, the
        // measure lambda normally survives recomposition and reads the newest `minSize` when it
        // measures.
        val sizeChanged = composerImpl.changedInstance(size)
        var measureValue = composerImpl.rememberedValue()
        if (sizeChanged || measureValue === Composers.empty) {
            // Branch 4 is the measure branch above; it captures this holder.
            measureValue = PickupAddressSerializer(4, size)
            composerImpl.updateRememberedValue(measureValue)
        }
        val measure = measureValue as (Any?, Any?, Any?) -> Any?
        val result = androidx.compose.ui.layout.a_2.b(EmptyModifier, measure)
        composerImpl.end(false)
        return result
    }

    /**
     * Returns true only when the requested range differs from the current selection, the manager
     * is enabled and both ends fit in the text. In that case a new value is pushed through
     * `onValueChange`.
     */
    private fun invoke_6(
        previousStart: Int,
        previousEnd: Int,
        isFromPreviousText: Boolean,
    ): Boolean {
        var start = previousStart
        var end = previousEnd
        var handled = false
        val manager = captured as TextSelectionManager
        // Offsets not taken from the previous text are mapped from transformed to original
        // positions before comparison.
        if (!isFromPreviousText) {
            start = manager.offsetMapping.transformedToOriginal(start)
        }
        if (!isFromPreviousText) {
            end = manager.offsetMapping.transformedToOriginal(end)
        }
        if (manager.enabled) {
            val selection = manager.value.selection
            // The packed selection holds the start in the high half and the end in the low half.
            // Example: a current selection of 3 to 7 and a request for 3 to 7 changes nothing and
            // returns false.
            if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                // Example: with text length 10, a request for 2 to 12 fails this check, so
                // selection and handles are hidden and the call returns false.
                if (Math.min(start, end) >= 0 &&
                    Math.max(start, end) <= manager.value.annotatedString.text.length
                ) {
                    // A non-empty range from transformed offsets shows the toolbar; a collapsed
                    // range, or one from the previous text, hides selection and handles.
                    if (!isFromPreviousText && start != end) {
                        manager.uiState.showToolbar(true)
                    } else {
                        val uiState = manager.uiState
                        uiState.setSelectionVisible(false)
                        uiState.setHandleState(HandleState.None)
                    }
                    val onValueChange = manager.state.onValueChange
                    val annotatedString = manager.value.annotatedString
                    val range = I1_2.c(start, end)
                    // The new value keeps the current text, takes the new range and passes null as
                    // the third argument.
                    onValueChange.invoke(TextFieldValue(annotatedString, range, null))
                    handled = true
                } else {
                    val uiState = manager.uiState
                    uiState.setSelectionVisible(false)
                    uiState.setHandleState(HandleState.None)
                }
            }
        }
        return handled
    }
    // endregion
}
