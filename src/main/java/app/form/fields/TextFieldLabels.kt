/*
 * Provides two restartable composables for text-field decorations: drawIcon draws an icon and
 * drawText draws a label string in the theme's text color and label typography. Each one opens a
 * restart group, merges the caller's change flags with its own comparisons into a dirty mask, and
 * then either draws or skips to the group end. After the group closes, a non-null scope gets an
 * update block holding the arguments and the original flags, so the composable can be run again on
 * its own during recomposition.
 */
package app.form.fields

import app.blocks.TextRestartBlock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.icons.IconAsset
import app.lambdas.IconRestartBlock
import app.notificationpreferences.ui.TextComponent
import app.theme.ContentColor
import ui.theme.AppTypography
import app.theme.attrs.AppTypographyLocal
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import com.google.android.gms.internal.measurement.B1_2

object TextFieldLabels {
    fun drawIcon(
        icon: IconAsset?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1054966838)
        // If the slot-0 bits (mask 6) are clear, the icon's state is unknown, so it is compared: 4
        // means changed and 2 means unchanged.
        val iconFlags = if ((changed and 6) == 0) (if (composerImpl.changed(icon)) 4 else 2) or changed else changed
        // The second slot is compared against null rather than modifier, and 0x180 is always set.
        // Skipping therefore depends only on the icon bits, the second-slot bits and the lowest
        // bit: mask 0x93 must read 146.
        val dirty = (if ((changed and 0x30) == 0) (if (composerImpl.changed(null)) 32 else 16) or iconFlags else iconFlags) or 0x180
        // Drawing always uses Modifier.Companion. The passed modifier is kept only on the skip
        // path, and whichever one was chosen goes to the restart block.
        val resultModifier: Modifier?
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val companion = Modifier.Companion
            // 16dp icon tinted with the neutral content color, no content description
            B1_2.b(
                icon,
                null,
                androidx.compose.foundation.layout.e_2.o(companion, 16f),
                ContentColor.Neutral.color(composerImpl),
                null,
                false,
                composerImpl,
                dirty and 0x7e,
                48
            )
            resultModifier = companion
        } else {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IconRestartBlock(this, icon, resultModifier, changed, 4)
        }
    }

    fun drawText(
        changed: Int,
        defaults: Int,
        composer: Composer,
        modifier: Modifier?,
        text: String
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1838861760)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
        } else {
            dirty = changed
        }
        // Bit 2 of defaults means the caller left modifier out. The branch then ORs in 0x30, whose
        // bit 16 the skip check reads as unchanged, so an omitted modifier never forces a redraw.
        val modifierDefault = defaults and 2
        var resultModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            resultModifier = modifier
        } else if ((changed and 0x30) == 0) {
            resultModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        } else {
            resultModifier = modifier
        }
        // Example: with changed 0, defaults 2 and the text unchanged, dirty is 2|0x30 = 50, which
        // masks to 18, so it skips. A changed text gives 52, which masks to 16, so it draws.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The default is substituted only when drawing. The restart block therefore records
            // Modifier.Companion after a draw but the passed modifier after a skip.
            resultModifier = if (modifierDefault != 0) Modifier.Companion else resultModifier
            // Single line, themed text color and typography
            TextComponent.text(
                text,
                resultModifier,
                (composerImpl.consume(ThemeColorsLocal.LOCAL) as ThemeColors).textColor(),
                0L,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                1,
                0,
                null,
                (composerImpl.consume(AppTypographyLocal.LOCAL) as AppTypography).label,
                composerImpl,
                dirty and 0x7e,
                3072,
                57336
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Both changed and defaults are captured, so a restart repeats the same default
            // handling.
            scope.updateBlock = TextRestartBlock(this, text, resultModifier, changed, defaults, 25)
        }
    }
}
