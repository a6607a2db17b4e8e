package app.location.compose

import applier.KeyHashUpdater
import buttons.Buttons
import com.google.android.gms.internal.measurement.B1_2
import app.carousel.Dimens
import icons.AppIcons
import labels.LabelContent
import lambdas.ComposableLambdas
import layout.Arrangement2
import layout.RowMeasurePolicy
import layout.RowScope
import obvenex.history.ModifierUtils
import node.ComposeNodeSetters
import restart.RecomposeLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui2.ComposeUtils
import app.ui.lambdas.ButtonStyle
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import theme.ColorScheme
import ui.theme.ThemeColors
import theme.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Entry points for two small rows; each runs inside its own restart group so it can be recomposed
 * alone.
 */
object ComposeScreens {
    @JvmStatic
    fun renderProfileUi(changedFlags: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, label: String) {
        val composerImpl = composer as ComposerImpl
        // The group key must stay the same across builds of this function, or saved composition
        // state will not line up with it.
        composerImpl.startRestartGroup(765658069)
        // Change flags: label in bits 1-3, onClick in bits 4-6, modifier always treated as default
        val dirty = (if (composerImpl.changed(label)) 4 else 2) or changedFlags or
            (if (composerImpl.changedInstance(onClick)) 32 else 16) or 0x180
        val appliedModifier: Modifier
        // Mask 0x93 keeps the force bit plus the low bit of each argument slot; 146 (0x92) means
        // every slot reported "unchanged", so skipping is allowed.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val verticalAlignment = Alignment.centerVertically
            // The row places its children with spaceBetween, so the label content and the button
            // sit at opposite ends.
            val measurePolicy = RowMeasurePolicy.create(Arrangement2.spaceBetween, verticalAlignment, composerImpl, 54)
            val keyHash = composerImpl.currentCompositeKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val defaultModifier = Modifier.Companion
            val materialized = ModifierUtils.materialize(composerImpl, defaultModifier)
            val factory = ComposeNodeSetters.nodeFactory
            // Emits the row layout node
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
            Updater.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written when the node is first inserted or when the remembered hash
            // differs, which avoids a redundant write on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Updater.set(composerImpl, ComposeNodeSetters.setModifier, materialized)
            // Bits 4-6 of dirty (the onClick state) are shifted left by 9 into the callee's slot
            // for onClick (mask 0xe000); 0xc00030 sets fixed flags for arguments that are
            // constant.
            Buttons.button(
                null,
                ButtonStyle.Support,
                false,
                null,
                onClick,
                null,
                ComposableLambdas.remember(39646651, LabelContent(label, 4), composerImpl),
                composerImpl,
                ((dirty shl 9) and 0xe000) or 0xc00030,
                109,
            )
            composerImpl.end(true)
            // The default modifier is recorded so that a restart replays the same value that was
            // used here.
            appliedModifier = defaultModifier
        } else {
            composerImpl.skipToGroupEnd()
            // When skipped, the caller's modifier is carried into the restart lambda unchanged.
            appliedModifier = modifier
        }
        // endRestartGroup returns null when nothing was read that could invalidate the group; in
        // that case no restart block is needed.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RecomposeLambda(label, onClick, appliedModifier, changedFlags, 2)
        }
    }

    @JvmStatic
    fun renderInfoRow(rowScope: RowScope, text: String, composer: Composer, changedFlags: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-671808261)
        // Bits 1-3 carry rowScope. The changed() check runs only when the caller left those bits
        // unset (0); otherwise the caller's value is kept.
        val scopeFlags = if ((changedFlags and 6) == 0) {
            changedFlags or (if (composerImpl.changed(rowScope)) 4 else 2)
        } else {
            changedFlags
        }
        // Bits 4-6 carry text and follow the same pattern; 32 means changed and 16 means the same.
        val dirty = if ((changedFlags and 0x30) == 0) scopeFlags or (if (composerImpl.changed(text)) 32 else 16) else scopeFlags
        // Mask 0x13 covers the force bit and both slots; 18 means both rowScope and text are
        // unchanged.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val textStyle = (composerImpl.consume(AppTypography.LocalTypography) as Typography).caption
            // Weight 1 with fill=false lets the text take up the leftover width without forcing it
            // to fill, so the arrow icon stays at the end.
            val weightedModifier = rowScope.weight(Modifier.Companion, 1.0f, false)
            val colorsLocal = ThemeColors.LocalColors
            TextComponent.Text(
                text,
                weightedModifier,
                (composerImpl.consume(colorsLocal) as ColorScheme).secondaryTextColor(),
                0L,
                null,
                null,
                0L,
                null,
                0,
                0L,
                2,
                false,
                1,
                0,
                null,
                textStyle,
                composerImpl,
                (dirty shr 3) and 0xe,
                3120,
                55288,
            )
            // dirty and 0xe forwards the rowScope bits, which is the spacer's first argument.
            ComposeUtils.HorizontalSpacer(rowScope, Dimens.rowSpacing, composerImpl, dirty and 0xe)
            B1_2.b(
                AppIcons.arrowIcon(),
                null,
                null,
                (composerImpl.consume(colorsLocal) as ColorScheme).secondaryTextColor(),
                ButtonSize.Small,
                false,
                composerImpl,
                24624,
                36,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Replays with the original changedFlags, not dirty, so change detection runs again on
            // restart.
            scope.block = InfoRowRecompose(rowScope, text, changedFlags, 0)
        }
    }
}
