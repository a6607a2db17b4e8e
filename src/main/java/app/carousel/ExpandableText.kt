/*
 * Renders text that is cut to maxLines and can be toggled open, as a restartable composable that
 * packs per-parameter change bits to decide whether the call may be skipped. When it runs, it
 * remembers five state holders (expanded, last layout, expandable flag, overflow suffix and
 * visible text). It builds an annotated string from the visible text, a newline and the suffix,
 * and hands it to TextComponent.AnnotatedText with a toggle modifier and a layout callback. An
 * ExpandableTextLayoutEffect that is given all of these states is launched with the latest layout
 * as key. The restart block replays the call with the resolved modifier and style.
 */
package app.carousel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.compose.runtime.RuntimeEffects
import app.compose.runtime.ScopeUpdateRecord
import app.compose.ui.AnnotatedTextBuilder
import app.compose.ui.CharSequenceText
import androidx.compose.ui.Modifier
import app.compose.ui.TextLayoutInfo
import app.compose.ui.TextStyle2
import app.effects.ExpandableTextLayoutEffect
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import app.feedback.ui2.FeedbackBreakdownComposables
import app.restart.ExpandableTextRestartLambda
import app.state.StateLambda

/**
 * Holds a single element: an array of the space, period, comma and newline characters.
 */
val wordBreakChars = listOf(arrayOf(' ', '.', ',', '\n'))

fun ExpandableText(
    text: String,
    showMoreLabel: String,
    showLessLabel: String,
    overFlowSeparation: String,
    modifier: Modifier,
    maxLines: Int,
    textStyle: TextStyle2,
    showMoreStyle: TextStyle2,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    // The restart group opened here is closed by endRestartGroup at the end on both the executing
    // and the skipping paths.
    composerImpl.startRestartGroup(464523623)
    // Collect per-parameter change bits used to decide whether this call can be skipped
    var dirty: Int
    // Each parameter owns a slot of bits in changed, and a zero slot means the caller gave no
    // answer, so the value is compared here. For text, 2 means same and 4 means changed, and the
    // caller's other bits are kept by or-ing changed in.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(showMoreLabel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(showLessLabel)) 256 else 128)
    }
    // overFlowSeparation gets 1024 (same) or 2048 (changed). The modifier slot is then set to
    // 0x6000 with no comparison, so a new modifier alone never counts as a change.
    var dirtyAll = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changed(overFlowSeparation)) 2048 else 1024) else dirty) or 0x6000
    if ((0x30000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.changed(maxLines)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        // The textStyle slot is marked 0x80000 without comparing the style.
        dirtyAll = dirtyAll or 0x80000
    }
    if ((0xc00000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composerImpl.changed(showMoreStyle)) 8388608 else 4194304)
    }
    val usedModifier: Modifier
    val usedTextStyle: TextStyle2
    // The mask 0x492493 keeps bit 0 and the low bit of each slot. If every parameter reports same
    // (2, 16, 128, 1024, 0x6000, 65536, 0x80000, 0x400000), the masked value is 0x492492 (4793490)
    // and the first argument is false. A changed text sets 4 instead of 2, which clears bit 0x2
    // and makes the argument true.
    if (composerImpl.shouldExecute((0x492493 and dirtyAll) != 4793490, dirtyAll and 1)) {
        composerImpl.startDefaults()
        val dirtyDefaults: Int
        // Bit 0 of changed with still-valid defaults means the passed modifier and textStyle are
        // used as given. Otherwise textStyle comes from the local typography's paragraphStyle and
        // the modifier becomes Modifier.Companion.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            usedTextStyle = textStyle
            // Clearing the 0x380000 bits drops the textStyle slot before the key check further
            // down.
            dirtyDefaults = dirtyAll and 0x380000.inv()
            usedModifier = modifier
        } else {
            usedTextStyle = (composerImpl.consume(FeedbackBreakdownComposables.localTypography) as AppTypography).paragraphStyle
            val defaultModifier = Modifier.Companion
            dirtyDefaults = dirtyAll and 0x380000.inv()
            usedModifier = defaultModifier
        }
        composerImpl.endDefaults()
        // The five remembered values are read in a fixed order, and each one is created only while
        // its slot still holds Empty. Reordering them or making one conditional would pair each
        // state with the wrong stored value.
        var rememberedExpanded = composerImpl.rememberedValue()
        val empty = Composer.Companion.Empty
        if (rememberedExpanded === empty) {
            rememberedExpanded = androidx.compose.runtime.f_2.j(false)
            composerImpl.updateRememberedValue(rememberedExpanded)
        }
        val expanded = rememberedExpanded as MutableState<Boolean>
        var rememberedLayout = composerImpl.rememberedValue()
        if (rememberedLayout === empty) {
            rememberedLayout = androidx.compose.runtime.f_2.j(null)
            composerImpl.updateRememberedValue(rememberedLayout)
        }
        val layoutResult = rememberedLayout as MutableState<TextLayoutInfo?>
        var rememberedExpandable = composerImpl.rememberedValue()
        if (rememberedExpandable === empty) {
            rememberedExpandable = androidx.compose.runtime.f_2.j(false)
            composerImpl.updateRememberedValue(rememberedExpandable)
        }
        val isExpandable = rememberedExpandable as MutableState<Boolean>
        var rememberedOverflow = composerImpl.rememberedValue()
        if (rememberedOverflow === empty) {
            rememberedOverflow = androidx.compose.runtime.f_2.j("")
            composerImpl.updateRememberedValue(rememberedOverflow)
        }
        val overflowText = rememberedOverflow as MutableState<String>
        var rememberedVisible = composerImpl.rememberedValue()
        if (rememberedVisible === empty) {
            // visibleText is seeded from text only on the first composition. Later text values
            // reach the effect, which is given both text and visibleText.
            rememberedVisible = androidx.compose.runtime.f_2.j(text)
            composerImpl.updateRememberedValue(rememberedVisible)
        }
        val visibleText = rememberedVisible as MutableState<String>
        val builder = AnnotatedTextBuilder()
        val textStyleIndex = builder.pushStyle(usedTextStyle.spanStyle)
        // The try/finally pops the pushed style even if append throws, which keeps the builder's
        // style stack balanced.
        try {
            builder.append(visibleText.value)
        } finally {
            builder.pop(textStyleIndex)
        }
        val showMoreIndex = builder.pushStyle(showMoreStyle.spanStyle)
        try {
            // The newline is appended even when overflowText is empty, so the visible text is
            // always followed by a line break and then the suffix in showMoreStyle.
            builder.append("\n")
            builder.append(overflowText.value)
        } finally {
            builder.pop(showMoreIndex)
        }
        val annotated: CharSequenceText = builder.toAnnotatedString()
        val animatedModifier = androidx.compose.animation.c_2.a(usedModifier, null, null, 3)
        val expandable = isExpandable.value
        val isExpanded = expanded.value
        var rememberedToggle = composerImpl.rememberedValue()
        // The toggle lambda wraps the same expanded state object for the whole lifetime, so
        // remembering it once does not leave it stale.
        if (rememberedToggle === empty) {
            rememberedToggle = StateLambda(expanded, 24)
            composerImpl.updateRememberedValue(rememberedToggle)
        }
        val toggleModifier = androidx.compose.foundation.selection.d_2.b(
            animatedModifier, isExpanded, expandable, null,
            rememberedToggle as Function1<Any?, Unit>, 4
        )
        // When expanded, the limit is Int.MAX_VALUE. When collapsed with maxLines 3, the limit
        // passed is 3.
        val lines = if (expanded.value) Int.MAX_VALUE else maxLines
        var rememberedOnLayout = composerImpl.rememberedValue()
        if (rememberedOnLayout === empty) {
            // The layout callback is built around layoutResult, whose value is read back right
            // after the text call.
            rememberedOnLayout = StateLambda(layoutResult, 25)
            composerImpl.updateRememberedValue(rememberedOnLayout)
        }
        TextComponent.AnnotatedText(
            annotated, toggleModifier, 0L, 0L, 0L, 0, 0L, 0, false, lines, 0, null,
            rememberedOnLayout as Function1<Any?, Unit>, null, composerImpl, 0, 1572864, 188412
        )
        val layoutValue = layoutResult.value
        // Each check matches a three-bit slot against its changed value: showLessLabel 256, text
        // 4, maxLines 131072, showMoreLabel 32 and overFlowSeparation 2048. Any of these changes,
        // or no stored effect yet, builds a new effect. Changes to showMoreStyle or textStyle
        // alone keep the old one.
        val keysChanged = (if ((dirtyDefaults and 0x380) == 256) 1 else 0) or
            (if ((dirtyDefaults and 0xe) == 4) 1 else 0) or
            (if ((0x70000 and dirtyDefaults) == 131072) 1 else 0) or
            (if ((dirtyDefaults and 0x70) == 32) 1 else 0) or
            (if ((dirtyDefaults and 0x1c00) == 2048) 1 else 0)
        var rememberedEffect = composerImpl.rememberedValue()
        if (keysChanged != 0 || rememberedEffect === empty) {
            val effect = ExpandableTextLayoutEffect(
                showLessLabel, text, maxLines, showMoreLabel, overFlowSeparation,
                layoutResult, expanded, overflowText, visibleText, isExpandable, null
            )
            composerImpl.updateRememberedValue(effect)
            rememberedEffect = effect
        }
        // The remembered effect is passed with layoutValue as its key argument.
        RuntimeEffects.LaunchedEffect(composerImpl, rememberedEffect as Function2<Any?, Any?, Any?>, layoutValue)
    } else {
        // Skipping reuses the passed modifier and textStyle so that the restart block still has
        // values.
        composerImpl.skipToGroupEnd()
        usedModifier = modifier
        usedTextStyle = textStyle
    }
    val scope: ScopeUpdateRecord? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved modifier and style plus the original changed
        // bits, so a later recomposition of this scope replays the call with those values.
        scope.block = ExpandableTextRestartLambda(
            text, showMoreLabel, showLessLabel, overFlowSeparation,
            usedModifier, maxLines, usedTextStyle, showMoreStyle, changed
        )
    }
}
