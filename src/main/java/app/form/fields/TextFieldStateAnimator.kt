/*
 * Animates a text field's decoration between FocusState values and hands the results to a content
 * lambda. One transition, keyed on inputState, drives four animations: a label progress float, a
 * placeholder alpha float, a label color that switches between activeColor and inactiveColor, and
 * a color the colors provider returns for each state. Each animation takes its start value from
 * the transition's current state and its end value from the target state. The two color animations
 * use converters remembered per color space. At the end the animated values are read and passed to
 * content along with the composer.
 */
package app.form.fields

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.MutableStateImpl
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.ui.graphics.ColorValue
import app.converters.ColorSpaceLambda
import app.pipeline.AnimationSpec
import app.pipeline.AnimationSpecs
import app.pipeline.Transitions
import app.pipeline.TwoWayConverter
import app.pipeline.TwoWayConverterImpl
import app.pipeline.VectorConverters
import app.transitions.TransitionSpecLambda
import app.vectors.ColorToVector

object TextFieldStateAnimator {
    /**
     * The colors provider must return a ColorValue for every FocusState, because each result is
     * cast directly.
     */
    fun animateIndicator(
        inputState: FocusState,
        activeColor: Long,
        inactiveColor: Long,
        colors: TextFieldColorProvider,
        enabled: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val colorToVector = ColorToVector.INSTANCE
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(2041335727)
        // Every input except content is compared on each call. Each slot gets its changed bit (4
        // shifted by 3 per slot) or its same bit (2 shifted), starting at shift 0 for inputState.
        val dirty = changed or (if (composerImpl.changedInt(inputState.ordinal)) 4 else 2) or
            (if (composerImpl.changedLong(activeColor)) 32 else 16) or
            (if (composerImpl.changedLong(inactiveColor)) 256 else 128) or
            (if (composerImpl.changedInstance(colors)) 2048 else 1024) or
            (if (composerImpl.changedBoolean(enabled)) 16384 else 8192)
        // The mask checks the same bits of six slots plus the lowest bit. Content is never
        // compared, so bit 65536 can only come from the caller. Example: all five inputs unchanged
        // with changed 0 gives 9362, which is not 74898, so the body runs.
        if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // Only inputState's bits (0xe) are passed on, with 0x30 added for the label argument.
            val transition = Transitions.updateTransition(
                inputState, "TextFieldInputState", composerImpl, (dirty and 0xe) or 0x30, 0
            )
            val currentStateHolder = transition.currentStateHolder
            val targetHolder = transition.targetStateHolder
            val floatConverter = VectorConverters.FLOAT_CONVERTER

            // Label progress: raised while focused or holding text
            val currentLabelState = currentStateHolder.currentState() as FocusState
            // Each when sits in its own replace group. The current and target reads use the same
            // key, so both computations occupy matching groups. Every start is closed by
            // end(false) before the next group opens.
            composerImpl.startReplaceGroup(-2034503779)
            // targetAlpha holds the value for the current state and targetIndicatorColor the value
            // for the target state. For example, moving from UnfocusedEmpty to Focused animates
            // from 0f to 1f, while moving between Focused and UnfocusedNotEmpty stays at 1f.
            val targetAlpha = when (currentLabelState) {
                FocusState.Focused -> 1f
                FocusState.UnfocusedEmpty -> 0f
                FocusState.UnfocusedNotEmpty -> 1f
            }
            composerImpl.end(false)
            val targetStateHolder = targetHolder as MutableStateImpl
            val targetLabelState = targetStateHolder.value as FocusState
            composerImpl.startReplaceGroup(-2034503779)
            val targetIndicatorColor = when (targetLabelState) {
                FocusState.Focused -> 1f
                FocusState.UnfocusedEmpty -> 0f
                FocusState.UnfocusedNotEmpty -> 1f
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(1682887553)
            // This tween uses the same arguments (150, 0) as the two color animations below.
            val labelSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.end(false)
            // This result is read at the end as labelProgress.
            val labelFontSize = Transitions.createAnimation(
                transition, targetAlpha, targetIndicatorColor, labelSpec, floatConverter, composerImpl, 196608
            )

            // Placeholder alpha: hidden while the label sits inside an empty field
            val placeholderSpecLambda = TransitionSpecLambda(22)
            val currentPlaceholderState = currentStateHolder.currentState() as FocusState
            composerImpl.startReplaceGroup(462978332)
            val initialPlaceholderAlpha = when (currentPlaceholderState) {
                FocusState.Focused -> 1f
                // A disabled, empty field keeps the placeholder at 1f, while an enabled one drops
                // it to 0f. Because enabled is a compared input, toggling it runs this body again.
                FocusState.UnfocusedEmpty -> if (enabled) 0f else 1f
                FocusState.UnfocusedNotEmpty -> 0f
            }
            composerImpl.end(false)
            val targetPlaceholderState = targetStateHolder.value as FocusState
            composerImpl.startReplaceGroup(462978332)
            val targetPlaceholderAlpha = when (targetPlaceholderState) {
                FocusState.Focused -> 1f
                FocusState.UnfocusedEmpty -> if (enabled) 0f else 1f
                FocusState.UnfocusedNotEmpty -> 0f
            }
            composerImpl.end(false)
            // Unlike the other three animations, this spec comes from invoking the spec lambda
            // with the transition's current segment, so it can differ for each pair of states.
            val placeholderAlpha = Transitions.createAnimation(
                transition,
                initialPlaceholderAlpha,
                targetPlaceholderAlpha,
                placeholderSpecLambda.invoke(transition.segment(), composerImpl, 0) as AnimationSpec,
                floatConverter,
                composerImpl,
                196608
            )

            // Label color
            val labelState = targetStateHolder.value as FocusState
            composerImpl.startReplaceGroup(896483517)
            val color = when (labelState) {
                FocusState.Focused -> activeColor
                else -> inactiveColor
            }
            composerImpl.end(false)
            // The target color's color space keys the converter. changed() is called on every pass
            // so the slot order stays fixed, and a new TwoWayConverterImpl is built and stored
            // only when the space differs or nothing has been remembered yet.
            val labelColorSpace = ColorValue.colorSpaceOf(color)
            val labelSpaceChanged = composerImpl.changed(labelColorSpace)
            // Remembered values are read in slot order, so this read must come before the provider
            // converter's read. Swapping them would give each animation the other's converter.
            var labelConverter = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (labelSpaceChanged || labelConverter === empty) {
                labelConverter = TwoWayConverterImpl(colorToVector, ColorSpaceLambda(13, labelColorSpace))
                composerImpl.updateRememberedValue(labelConverter)
            }
            val labelColorConverter = labelConverter as TwoWayConverter
            val currentColorState = currentStateHolder.currentState() as FocusState
            composerImpl.startReplaceGroup(896483517)
            // Only Focused uses activeColor; both unfocused states share inactiveColor. A change
            // between UnfocusedEmpty and UnfocusedNotEmpty therefore animates between equal
            // colors.
            val initialColor = when (currentColorState) {
                FocusState.Focused -> activeColor
                else -> inactiveColor
            }
            composerImpl.end(false)
            val initialLabelColor = ColorValue(initialColor)
            val targetColorState = targetStateHolder.value as FocusState
            composerImpl.startReplaceGroup(896483517)
            val finalColor = when (targetColorState) {
                FocusState.Focused -> activeColor
                else -> inactiveColor
            }
            composerImpl.end(false)
            val finalLabelColor = ColorValue(finalColor)
            composerImpl.startReplaceGroup(-351985912)
            val labelColorSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.end(false)
            val targetColor = Transitions.createAnimation(
                transition, initialLabelColor, finalLabelColor, labelColorSpec, labelColorConverter, composerImpl, 196608
            )

            // Color supplied by the provider for each state
            val colorsFlags = (dirty and 0x1c00) or 0x180
            val providedColorSpace = ColorValue.colorSpaceOf(
                (colors.invoke(targetStateHolder.value, composerImpl, (colorsFlags shr 6) and 0x70) as ColorValue).value
            )
            val providedSpaceChanged = composerImpl.changed(providedColorSpace)
            var providedConverter = composerImpl.rememberedValue()
            if (providedSpaceChanged || providedConverter === empty) {
                providedConverter = TwoWayConverterImpl(colorToVector, ColorSpaceLambda(13, providedColorSpace))
                composerImpl.updateRememberedValue(providedConverter)
            }
            val providedColorConverter = providedConverter as TwoWayConverter
            val currentProvidedState = currentStateHolder.currentState()
            // Reaches the same value as the earlier shift by another route: 0x580 shifted left by
            // 3 and masked with 0xe000 gives 0x2000, OR 0xc00 gives 0x2c00, and shifting right by
            // 9 and masking gives 16 again. With colors changed, both routes give 32.
            val providerFlags = ((((colorsFlags shl 3) and 0xe000) or 0xc00) shr 9) and 0x70
            // The provider is called three times per pass: once for the target's color space, then
            // for the start value and again for the end value.
            val startColor = colors.invoke(currentProvidedState, composerImpl, providerFlags)
            val newBackground = colors.invoke(targetStateHolder.value, composerImpl, providerFlags)
            composerImpl.startReplaceGroup(-1839147907)
            val providedColorSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.end(false)
            val providedColor = Transitions.createAnimation(
                transition, startColor, newBackground, providedColorSpec, providedColorConverter, composerImpl, 196608
            )

            // Each value read here is the animation's current frame. Content receives the label
            // progress, label color, provided color and placeholder alpha in that order.
            val labelProgress = (labelFontSize.value as Number).toFloat()
            val labelColorValue = (targetColor.value as ColorValue).value
            val labelColor = ColorValue(labelColorValue)
            val providedColorValue = (providedColor.value as ColorValue).value
            content.invoke(
                labelProgress,
                labelColor,
                ColorValue(providedColorValue),
                (placeholderAlpha.value as Number).toFloat(),
                composerImpl,
                24576
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block captures the original changed value, not dirty, so a restart
            // compares every input again.
            scope.updateBlock = AnimateIndicatorRestart(
                this, inputState, activeColor, inactiveColor, colors, enabled, content, changed
            )
        }
    }
}
