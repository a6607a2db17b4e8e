/*
 * Builds the remove-link dialog in Compose. RemoveLinkScaffold passes dismissAction and four
 * remembered lambdas, built from the snackbar state, the two actions and landlordName, to
 * DialogComponents.dialog. RemoveLinkContent lays out a scrollable column of an image, a title and
 * a description holding the landlord name. RemoveLinkSnackBarHost feeds the shared snackbarContent
 * lambda to a snackbar host. Each function opens a restart group, merges change bits into a dirty
 * mask, runs or skips its body, then registers a block that re-calls it with the same arguments.
 */
package app.removelink

import Bg.HashCombiner
import Fg0.StringResources
import Ja.DialogComponents
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import L0.Updater
import MD.ActionDispatcher
import Oa.Icon2
import Os.ChannelFactory
import Oy.ModifierUtils
import androidx.compose.runtime.internal.ComposableLambda
import T0.ComposableLambdas
import Ws.ScaffoldRestarter
import Y0.Alignment
import Y0.Modifier
import Y0.ModifierCompanion
import ZJ.ScreenLambda
import ZV.ComposableRestarters
import app.snackbar.SnackbarHostState
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import validatecode.ui.ComposableLambdaDispatcher
import app.notificationpreferences.ui.TextComponent
import app.lanmetra.creation.ComposeHost
import app.snackbar2.ScreenContentLambda
import app.account.switcher.ComposeContentLambda
import l0.Arrangement2
import l0.ColumnMeasurePolicies
import l0.ModifierHelper
import l0.PaddingValues
import ui.theme.AppTypography
import ui.theme.ThemeLocals
import x1.ComposeNodeSetters

object RemoveLinkComposables {
    /**
     * Built once with a fixed key and shared by every RemoveLinkSnackBarHost call; since the
     * object never changes, that call can flag it as static.
     */
    @JvmField
    val snackbarContent: ComposableLambda = ComposableLambda(
        ComposableLambdaDispatcher(28),
        false,
        -753700039,
    )

    @JvmStatic
    fun RemoveLinkSnackBarHost(
        snackBarHostState: SnackbarHostState?,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1342591142)
        // Change bits come three per parameter, above force bit 0. The host state (bits 1-3) is
        // always checked here, whatever the caller passed: 4 means different and 2 means same.
        // 0x30 marks the modifier slot (bits 4-6) as static. Example: changed = 0 and an unchanged
        // state give 0x32.
        val dirty = (if (composerImpl.changed(snackBarHostState)) 4 else 2) or changed or 0x30
        var currentModifier: Modifier? = modifier
        // Mask 0x13 keeps the force bit and each slot's low bit; only 0x12 (all same or static, no
        // force) skips. So 0x32 & 0x13 = 0x12 skips, while a changed state, 0x34 & 0x13 = 0x10,
        // runs.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val companion = ModifierCompanion.INSTANCE
            // Forwards only the state's bits (dirty and 0xe) and adds 0x1b0, which flags the
            // companion (bits 4-6) and snackbarContent (bits 7-9) as static.
            ChannelFactory.snackbarHost(
                snackBarHostState,
                companion,
                snackbarContent,
                composerImpl,
                (dirty and 0xe) or 0x1b0,
                0,
            )
            // A run ignores the modifier argument and hands the companion to the restart block; a
            // skip carries the caller's modifier forward.
            currentModifier = companion
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Re-invokes this composable when the scope is recomposed
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Stores the caller's changed, not dirty, so the rerun recomputes its own change bits.
            scope.block = ActionDispatcher(snackBarHostState, currentModifier, changed, 5)
        }
    }

    @JvmStatic
    fun RemoveLinkContent(
        paddingValues: PaddingValues?,
        landlordName: String?,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1109446933)
        val dirty: Int
        // The composer is asked about paddingValues only when the caller left its bits at 0,
        // meaning uncertain; otherwise the caller's bits stand.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composerImpl.changed(paddingValues)) 4 else 2)
        } else {
            dirty = changed
        }
        // The same rule applies to landlordName in bits 4-6 (32 different, 16 same), plus 0x180
        // for a static modifier slot. Example: changed = 0 with both arguments unchanged yields
        // 0x192.
        val unchecked =
            (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(landlordName)) 32 else 16) else dirty) or
                0x180
        val resultModifier: Modifier?
        if (composerImpl.shouldExecute((unchecked and 0x93) != 146, unchecked and 1)) {
            val companion = ModifierCompanion.INSTANCE
            val columnModifier = ComposeHost.verticalScroll(
                ModifierHelper.insetsPadding(d_2.f(companion, paddingValues)),
                ComposeHost.rememberScrollState(composerImpl),
                14,
            )
            // Children are stacked with 16 spacing and centred horizontally; the column scrolls
            // vertically with a remembered scroll state.
            val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                Arrangement2.spacedBy(16),
                Alignment.centerHorizontally,
                composerImpl,
                6,
            )
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val materializedModifier = ModifierUtils.materializeModifier(composerImpl, columnModifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            // Emit the column layout node and apply its properties
            composerImpl.startReusableNode()
            // The first composition creates the node and later passes reuse it; the setters below
            // update it in both cases.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
            Updater.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap)
            val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                HashCombiner.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }
            Updater.set(composerImpl, ComposeNodeSetters.setModifier, materializedModifier)
            // The image and both texts emitted next become the column's children, in this order.
            // 432 (0x1b0) marks the image's second and third arguments as static.
            Icon2.image(
                2131231908,
                null,
                e_2.f(e_2.d(companion, 1.0f), 176),
                null,
                null,
                0.0f,
                null,
                composerImpl,
                432,
                120,
            )
            val titleModifier = e_2.d(companion, 1.0f)
            val title = StringResources.stringResource(2132090113, composerImpl)
            // The style comes from the LocalTypography composition local, so a change in theme
            // typography recomposes the text.
            val typographyLocal = ThemeLocals.LocalTypography
            TextComponent.text(
                title,
                titleModifier,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                3,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composerImpl.consume(typographyLocal) as AppTypography).title,
                composerImpl,
                48,
                0,
                65020,
            )
            val descriptionModifier = e_2.d(companion, 1.0f)
            // landlordName is the format string's sole argument; null goes in unchanged.
            TextComponent.text(
                StringResources.formattedStringResource(2132090110, arrayOf<Any?>(landlordName), composerImpl),
                descriptionModifier,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                3,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composerImpl.consume(typographyLocal) as AppTypography).body,
                composerImpl,
                48,
                0,
                65020,
            )
            // Closes the node opened by startReusableNode; anything emitted after this lands
            // outside the column.
            composerImpl.end(true)
            resultModifier = companion
        } else {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ComposableRestarters(paddingValues, landlordName, resultModifier, changed, 19)
        }
    }

    @JvmStatic
    fun RemoveLinkScaffold(
        snackBarHostState: SnackbarHostState,
        landlordName: String?,
        removeLinkAction: () -> Unit,
        dismissAction: () -> Unit,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1938541186)
        // landlordName and both actions are checked unconditionally, the lambdas through
        // changedInstance. The host state's bits (1-3) come only from changed. 0x6000 marks the
        // modifier slot (bits 13-15) as static.
        val dirty = changed or
            (if (composerImpl.changed(landlordName)) 32 else 16) or
            (if (composerImpl.changedInstance(removeLinkAction)) 256 else 128) or
            (if (composerImpl.changedInstance(dismissAction)) 2048 else 1024) or
            0x6000
        val resultModifier: Modifier?
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val companion = ModifierCompanion.INSTANCE
            // The remembered lambdas keep fixed keys so each one survives recomposition; the
            // second wraps removeLinkAction and the third wraps dismissAction. In the flags, dirty
            // shr 9 moves dismissAction's bits (10-12) down to bits 1-3, the dialog's first
            // parameter. 0x1b6000 marks the dialog's fifth to seventh arguments, the first three
            // lambdas, as static.
            DialogComponents.dialog(
                dismissAction,
                e_2.d(companion, 1.0f),
                null,
                null,
                ComposableLambdas.rememberComposableLambda(
                    1124997614,
                    ScreenContentLambda(snackBarHostState, 3, 0.toByte()),
                    composerImpl,
                ),
                ComposableLambdas.rememberComposableLambda(
                    -1751238760,
                    ScreenLambda(23, removeLinkAction),
                    composerImpl,
                ),
                ComposableLambdas.rememberComposableLambda(
                    -1864849255,
                    ScreenLambda(24, dismissAction),
                    composerImpl,
                ),
                null,
                null,
                false,
                ComposableLambdas.rememberComposableLambda(
                    -1283645986,
                    ComposeContentLambda(landlordName, 1),
                    composerImpl,
                ),
                composerImpl,
                ((dirty shr 9) and 0xe) or 0x1b6000,
                908,
            )
            resultModifier = companion
        } else {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ScaffoldRestarter(
                snackBarHostState,
                landlordName,
                removeLinkAction,
                dismissAction,
                resultModifier,
                changed,
            )
        }
    }
}
