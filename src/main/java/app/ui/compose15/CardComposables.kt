/*
 * Builds estimation-banner cards and rows and a parcel tracking card by driving a ComposerImpl
 * directly. Each function opens a restart group and packs per-parameter change state into 3-bit
 * slots of an Int, where slot k sits at bits 3k+1 to 3k+3: 4 means changed, 2 means unchanged and
 * 3 means fixed. The function then either emits its layout nodes or skips to the group end.
 * SectionWithList and ExpandableSection place a header above or beside ItemList, which emits one
 * ItemRow per item, and ButtonSection wraps a content lambda in a clickable surface. Each function
 * ends by storing a lambda holding its arguments in the restart scope, so the composer can call it
 * again on recomposition. Groups must open and close in matching order, including empty replace
 * groups for branches that draw nothing.
 */
package app.ui.compose15

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import app.actionrow.ActionRowLambda
import app.tenantprofile.situation.DeferredValueAction
import app.payment.confirmation.BdcComposableLambda
import app.booking.BookingAttendeesModel
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import androidx.compose.runtime.internal.ComposableLambda
import app.callbacks.ClickCallbackLambda
import kotlinx.collections.immutable.ImmutableList
import app.composables.AccessibilityChecks
import app.ui.support.DashboardComposables
import app.ui.support.TimelineUi
import app.ui.support.VerificationViews
import app.composehelpers.HashCombiner
import notificationcenter.ui.ComposeContentLambda
import app.coroutines14.SwitchingComposableLambda
import app.holidays.bookingmanagement.ComposeLambdaDispatcher
import app.estimation.ui2.BannerContentLambda
import app.estimation.ui2.BannerSemanticsLambda
import app.estimation.ui2.EstimationBannerItemUiModel
import app.estimation.ui2.EstimationBannerUiModel
import app.estimation.ItemListLambda
import app.format.StringFormatter
import app.welletra.ComposeUtils as WelleTraComposeUtils
import com.fenlelia.spark.components.buttons.ButtonSize
import app.lambda.ComposableLambdas
import app.layout.Arrangement2
import app.layout.ColumnPolicies
import app.layout.ColumnScope2
import app.layout.IntrinsicSize
import app.layout.PaddingValues
import app.layout.RowPolicies
import app.layout.RowScope2
import app.transaction.CommonHelpers
import app.collections.ListFactory
import app.fenlelio.IconProvider
import obvenex.history.ModifierUtils
import app.node.ComposeNodeSetters
import app.notificationpreferences.ui.TextComponent
import app.delivery6.MondialRelay2
import app.delivery6.Parcel2
import app.precondition.PreconditionChecker
import app.resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.semantics.ClickableHelper
import app.semantics.SemanticsRole
import app.spacing.ComposeUtils
import app.booking.compose.StringActionLambda
import app.text.TextStyle2
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.B1_2

/**
 * Emits a clickable row. Its start side holds an optional icon and the title, and its end side
 * holds an optional subtitle plus up to two trailing icons chosen by showDivider and highlighted.
 * changed carries slot state the caller already knows, and changedDefault marks parameters to
 * default; here that applies only to showDivider, through bit 0x80.
 */
fun ActionRow(
    title: String,
    subtitle: String?,
    emphasized: Boolean,
    iconRes: Int?,
    onClick: () -> Unit,
    highlighted: Boolean,
    modifier: Modifier,
    showDivider: Boolean,
    contentPadding: PaddingValues,
    composer: Composer,
    changed: Int,
    changedDefault: Int
) {
    val composerImpl = composer as ComposerImpl
    // The group key ties this call site to its slots in the slot table; with a different key,
    // slots stored by earlier compositions no longer match this group.
    composerImpl.startRestartGroup(729477289)
    // title is always compared: its slot becomes 4 when changedObject reports a difference and 2
    // otherwise, OR-ed over whatever the caller put in changed.
    var defaultBits = (if (composerImpl.changedObject(title)) 4 else 2) or changed
    // Each later slot is compared only when the caller left it zero; a non-zero slot from the
    // caller is kept as passed. subtitle is slot 1 (bits 4–6), which is what 0x30 tests.
    if ((changed and 0x30) == 0) {
        defaultBits = defaultBits or (if (composerImpl.changedObject(subtitle)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        defaultBits = defaultBits or (if (composerImpl.changedBoolean(emphasized)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        defaultBits = defaultBits or (if (composerImpl.changedObject(iconRes)) 2048 else 1024)
    }
    // onClick is always compared by identity through changedInstance, so a caller that builds a
    // new lambda on every call makes the body run every time.
    defaultBits = defaultBits or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    if ((0x30000 and changed) == 0) {
        defaultBits = defaultBits or (if (composerImpl.changedBoolean(highlighted)) 131072 else 65536)
    }
    // The modifier slot is always reported as defaulted; bit 0x80 of changedDefault defaults showDivider.
    val showDividerDefault = changedDefault and 128
    // With the default bit set, 0xd80000 gives both slot 6 (modifier) and slot 7 (showDivider) the
    // value 3, so neither can trigger execution; otherwise only slot 6 is fixed and showDivider is
    // compared.
    defaultBits = if (showDividerDefault != 0) {
        defaultBits or 0xd80000
    } else {
        0x180000 or defaultBits or (if (composerImpl.changedBoolean(showDivider)) 8388608 else 4194304)
    }
    defaultBits = defaultBits or (if (composerImpl.changedObject(contentPadding)) 67108864 else 33554432)
    var effectiveShowDivider = showDivider
    val resolvedModifier: Modifier
    // 0x2492493 keeps bit 0 and the low bit of each of the nine slots. The body is skipped only
    // when every slot reads 2 or 3 and bit 0 is clear, which is exactly 0x2492492 (38347922).
    // Example: if only highlighted changes, slot 5 becomes 4, so bit 16 is clear, the masked value
    // differs and the body runs.
    if (composerImpl.shouldExecute((defaultBits and 0x2492493) != 38347922, defaultBits and 1)) {
        // Defaulting happens only in the executing branch; after a skip, showDivider keeps the
        // passed value and that value goes to the restart lambda.
        if (showDividerDefault != 0) {
            effectiveShowDivider = false
        }
        val modifierCompanion = Modifier.Companion
        val rowModifier = e_2.f(e_2.d(modifierCompanion, 1.0f), 56f)
        // The value handed to SemanticsRole switches between 6 and 0 with highlighted, and onClick
        // is passed to the same call, so the whole outer row reacts to clicks.
        val role = if (highlighted) 6 else 0
        val paddedModifier = d_2.f(a_2.e(rowModifier, false, null, SemanticsRole(role), onClick, 3), contentPadding)
        val rowVerticalAlignment = Alignment.centerVertically
        // spaceBetween pushes the title row to the start and the trailing row to the end of the
        // outer row, and both are centred vertically.
        val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangement2.spaceBetween, rowVerticalAlignment, composerImpl, 54)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val rowMaterialized = ModifierUtils.materialize(composerImpl, paddedModifier)
        val nodeConstructor = ComposeNodeSetters.nodeConstructor
        // Node emission pattern used throughout: open a reusable node, create it while inserting
        // or reuse the existing one, then write the measure policy, composition locals, compound
        // key hash and materialized modifier into it through Updater.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy)
        val setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap
        Updater.set(composerImpl, setCompositionLocalMap, rowLocals)
        val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
        // The compound key hash is written only for a new node or when the remembered value
        // differs from the current hash, which avoids a redundant write on recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            HashCombiner.updateCompoundKey(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeSetters.setModifier
        Updater.set(composerImpl, setModifier, rowMaterialized)
        val startArrangement = Arrangement2.start
        val titleRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, rowVerticalAlignment, composerImpl, 48)
        val titleRowKeyHash = composerImpl.compoundKeyHash
        val titleRowLocals = composerImpl.currentCompositionLocalMap()
        val titleRowMaterialized = ModifierUtils.materialize(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, setMeasurePolicy, titleRowPolicy)
        Updater.set(composerImpl, setCompositionLocalMap, titleRowLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowKeyHash) {
            HashCombiner.updateCompoundKey(titleRowKeyHash, composerImpl, titleRowKeyHash, setCompositeKeyHash)
        }
        Updater.set(composerImpl, setModifier, titleRowMaterialized)
        val rowScope = RowScope2.INSTANCE
        // Each branch has its own replace-group key, so toggling between icon and no icon replaces
        // the group instead of reusing the other branch's slots. The empty branch still opens and
        // closes a group to keep nesting balanced.
        if (iconRes == null) {
            composerImpl.startReplaceGroup(2064172062)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(2064172063)
            // The icon uses the theme's default icon tint at ButtonSize.Small, and an 8-unit
            // spacer after it separates it from the title.
            B1_2.c(
                PainterResources.painterResource(iconRes, 0, composerImpl),
                null,
                null,
                (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).iconDefault(),
                ButtonSize.Small,
                composerImpl,
                24624,
                4
            )
            ComposeUtils.horizontalSpacer(rowScope, 8f, composerImpl, 54)
            composerImpl.end(false)
        }
        val titleStyle: TextStyle2
        // With emphasized true, the body style goes through copyWithNormalWeight; with false, it
        // is used unchanged. Both branches read it from the fontFamilies composition local, so a
        // change to that local recomposes this row.
        if (emphasized) {
            composerImpl.startReplaceGroup(2064586564)
            titleStyle = AppTypography.copyWithNormalWeight((composerImpl.consume(AppTypography.fontFamilies) as ThemeColors3).body)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(2064668590)
            titleStyle = (composerImpl.consume(AppTypography.fontFamilies) as ThemeColors3).body
            composerImpl.end(false)
        }
        // defaultBits and 0xe forwards title's slot as the callee's first slot, letting showText
        // skip its own comparison work when title is unchanged.
        TextComponent.showText(
            title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 2, 0, null, titleStyle,
            composerImpl, defaultBits and 0xe, 3072, 57342
        )
        // Closes the title row node; the trailing row emitted next becomes its sibling inside the
        // outer row.
        composerImpl.end(true)
        val trailingRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, rowVerticalAlignment, composerImpl, 48)
        val trailingRowKeyHash = composerImpl.compoundKeyHash
        val trailingRowLocals = composerImpl.currentCompositionLocalMap()
        val trailingRowMaterialized = ModifierUtils.materialize(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, setMeasurePolicy, trailingRowPolicy)
        Updater.set(composerImpl, setCompositionLocalMap, trailingRowLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != trailingRowKeyHash) {
            HashCombiner.updateCompoundKey(trailingRowKeyHash, composerImpl, trailingRowKeyHash, setCompositeKeyHash)
        }
        Updater.set(composerImpl, setModifier, trailingRowMaterialized)
        // The subtitle gets weight 1 without fill inside the trailing row, so it is limited to the
        // space left there but may measure narrower.
        if (subtitle == null) {
            composerImpl.startReplaceGroup(120000621)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(120000622)
            TextComponent.showText(
                subtitle,
                rowScope.weight(d_2.k(modifierCompanion, 16f, 0.0f, 8f, 0.0f, 10), 1.0f, false),
                0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null,
                AppTypography.copyWithNormalWeight((composerImpl.consume(AppTypography.fontFamilies) as ThemeColors3).caption),
                composerImpl, 0, 3120, 55292
            )
            composerImpl.end(false)
        }
        // showDivider adds the primaryAttendees icon. Its else branch opens a group with the same
        // key as the highlighted else branch, and the shared end(false) after the if closes
        // whichever group was opened.
        if (effectiveShowDivider) {
            composerImpl.startReplaceGroup(120420827)
            val iconSize = ButtonSize.Small
            B1_2.b(
                IconProvider.primaryAttendees(),
                null,
                null,
                (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).iconDefault(),
                iconSize,
                false,
                composerImpl,
                24624,
                36
            )
        } else {
            composerImpl.startReplaceGroup(117354586)
        }
        composerImpl.end(false)
        // highlighted adds the secondaryAttendees icon after the previous one, so with both flags
        // true the trailing row ends with two icons.
        if (highlighted) {
            composerImpl.startReplaceGroup(120702772)
            val iconSize = ButtonSize.Small
            B1_2.b(
                IconProvider.secondaryAttendees(),
                null,
                null,
                (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).iconDefault(),
                iconSize,
                false,
                composerImpl,
                24624,
                36
            )
        } else {
            composerImpl.startReplaceGroup(117354586)
        }
        composerImpl.end(false)
        // These two end(true) calls close the trailing row and then the outer row; together with
        // the one after the title they match the three startReusableNode calls.
        composerImpl.end(true)
        composerImpl.end(true)
        // After running, the restart lambda receives Modifier.Companion; after a skip, it receives
        // the modifier argument as passed.
        resolvedModifier = modifierCompanion
    } else {
        // Skipping keeps the previously emitted nodes and moves past their slots without reading
        // any parameter.
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // endRestartGroup returns null when the scope was not used. Otherwise the stored block
    // re-invokes this function with the same arguments and the original changed and changedDefault
    // values.
    val scopeUpdate = composerImpl.endRestartGroup()
    scopeUpdate?.block = ActionRowLambda(title, subtitle, emphasized, iconRes, onClick, highlighted, resolvedModifier, effectiveShowDivider, contentPadding, changed, changedDefault)
}

/**
 * Shows the model's content inside a clickable surface with the large shape and the surfaceVariant
 * colour. The surface click goes to onClick, while the remembered content lambda receives model
 * and onButtonClick.
 */
fun ButtonSection(
    model: EstimationBannerUiModel,
    onClick: () -> Unit,
    onButtonClick: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1215487692)
    // modifier is never compared, so its slot (bits 10–12) comes only from changed; the body can
    // skip only when the caller marked that slot as 2 or 3.
    val defaultBits = changed or (if (composerImpl.changedObject(model)) 4 else 2) or
        (if (composerImpl.changedInstance(onClick)) 32 else 16) or
        (if (composerImpl.changedInstance(onButtonClick)) 256 else 128)
    if (composerImpl.shouldExecute((defaultBits and 0x493) != 1170, defaultBits and 1)) {
        // Composer.Empty means nothing is stored in this slot yet, so the semantics lambda is
        // built once on first composition and reused afterwards, since no key invalidates it.
        var valueProvider = composerImpl.rememberedValue()
        if (valueProvider === Composer.Empty) {
            valueProvider = ClickCallbackLambda(19)
            composerImpl.updateRememberedValue(valueProvider)
        }
        // The flags move onClick's slot (bits 4–6) into the first slot with shr 3, and 0x30000000
        // gives slot 9, the content lambda, the value 3.
        WelleTraComposeUtils.clickableSurface(
            onClick,
            ClickableHelper.semantics(modifier, false, valueProvider as (Any?) -> Unit),
            false,
            (composerImpl.consume(AppThemeProvider.localShapes) as ThemeColors2).largeShape,
            (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).surfaceVariant(),
            0L,
            0.0f,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(-2015251437, ComposableLambda(16, model, onButtonClick), composerImpl),
            composerImpl,
            ((defaultBits shr 3) and 0xe) or 0x30000000,
            484
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    scopeUpdate?.block = ComposeLambdaDispatcher(changed, 26, model, onClick, onButtonClick, modifier)
}

/**
 * Shows one banner item in a clickable surface with the medium shape, and its content lambda
 * renders item. When accessibility is on, the row's semantics are replaced by a lambda built from
 * the item's label text and onClick.
 */
fun ItemRow(
    item: EstimationBannerItemUiModel,
    onClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    var rowModifier = modifier
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(421790985)
    // All three parameters, modifier included, are compared on every call; the mask 0x93 below
    // checks bit 0 and slots 0 to 2 against the all-unchanged value 146 (0x92).
    val defaultBits = changed or (if (composerImpl.changedObject(item)) 4 else 2) or
        (if (composerImpl.changedInstance(onClick)) 32 else 16) or
        (if (composerImpl.changedObject(modifier)) 256 else 128)
    if (composerImpl.shouldExecute((defaultBits and 0x93) != 146, defaultBits and 1)) {
        val accessibilityEnabled = AccessibilityChecks.isAccessibilityEnabled(composerImpl)
        val labelText = StringResources.stringResource(item.labelRes, composerImpl)
        // The replace group wraps the optional semantics step, so its remembered lambda occupies a
        // slot only while accessibility is enabled. end(false) closes the group in both cases.
        composerImpl.startReplaceGroup(1614222090)
        if (accessibilityEnabled) {
            // Expose the label as the row's only semantics when accessibility is on.
            val onClickChanged = (defaultBits and 0x70) == 32
            val semanticsChanged = composerImpl.changedObject(labelText) or onClickChanged
            var valueProvider = composerImpl.rememberedValue()
            if (semanticsChanged || valueProvider === Composer.Empty) {
                valueProvider = BannerSemanticsLambda(labelText, onClick, 0)
                composerImpl.updateRememberedValue(valueProvider)
            }
            rowModifier = ClickableHelper.clearAndSetSemantics(modifier, valueProvider as (Any?) -> Unit)
        }
        composerImpl.end(false)
        // The flags move onClick's slot into the first slot and, through 0x30180000, give slot 6
        // (the 4f value) and slot 9 (the content lambda) the value 3.
        WelleTraComposeUtils.clickableSurface(
            onClick,
            rowModifier,
            false,
            (composerImpl.consume(AppThemeProvider.localShapes) as ThemeColors2).mediumShape,
            0L,
            0L,
            4f,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(1282100432, ComposeContentLambda(7, item), composerImpl),
            composerImpl,
            ((defaultBits shr 3) and 0xe) or 0x30180000,
            436
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    // The restart block gets the original modifier, not rowModifier, so the accessibility step
    // runs again from the plain modifier on each re-invocation.
    scopeUpdate?.block = BdcComposableLambda(item, onClick, modifier, changed, 24)
}

/**
 * Emits a column with a muted caption header from titleRes, an 8-unit gap, then a row in which the
 * items share the width equally, with itemSpacing between them. Bit 8 of changedDefault defaults
 * modifier to Modifier.Companion, and bit 16 defaults spacing to 16.
 */
fun ItemList(
    items: ImmutableList<EstimationBannerItemUiModel>,
    titleRes: Int,
    onItemClick: (Any?) -> Unit,
    modifier: Modifier?,
    spacing: Float,
    composer: Composer,
    changed: Int,
    changedDefault: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1849143659)
    // items is compared only when the caller left slot 0 unknown (bits 1–2 clear); otherwise the
    // caller's slot is used.
    var defaultBits = if ((changed and 6) == 0) {
        (if (composerImpl.changedObject(items)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        defaultBits = defaultBits or (if (composerImpl.changedInt(titleRes)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        defaultBits = defaultBits or (if (composerImpl.changedInstance(onItemClick)) 256 else 128)
    }
    // A defaulted parameter gets slot value 3 (3072 for modifier, 24576 for spacing), which the
    // skip check treats like unchanged.
    val modifierDefault = changedDefault and 8
    var itemsModifier = modifier
    if (modifierDefault != 0) {
        defaultBits = defaultBits or 3072
    } else if ((changed and 3072) == 0) {
        defaultBits = defaultBits or (if (composerImpl.changedObject(modifier)) 2048 else 1024)
    }
    val spacingDefault = changedDefault and 16
    var itemSpacing = spacing
    if (spacingDefault != 0) {
        defaultBits = defaultBits or 24576
    } else if ((changed and 24576) == 0) {
        defaultBits = defaultBits or (if (composerImpl.changedFloat(spacing)) 16384 else 8192)
    }
    // 0x2493 checks bit 0 and slots 0 to 4; 9362 (0x2492) is the pattern where all five read
    // unchanged.
    if (composerImpl.shouldExecute((defaultBits and 0x2493) != 9362, defaultBits and 1)) {
        val modifierCompanion = Modifier.Companion
        if (modifierDefault != 0) {
            itemsModifier = modifierCompanion
        }
        if (spacingDefault != 0) {
            itemSpacing = 16f
        }
        val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement2.top, Alignment.start, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        // A null modifier reaches the !! only when its default bit is clear, and then throws
        // NullPointerException. So a caller that passes null, as SectionWithList does, must also
        // set bit 8.
        val columnMaterialized = ModifierUtils.materialize(composerImpl, itemsModifier!!)
        val nodeConstructor = ComposeNodeSetters.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        Updater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy)
        val setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap
        Updater.set(composerImpl, setCompositionLocalMap, columnLocals)
        val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            HashCombiner.updateCompoundKey(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeSetters.setModifier
        Updater.set(composerImpl, setModifier, columnMaterialized)
        val headerModifier = e_2.d(modifierCompanion, 1.0f)
        val headerTitle = StringResources.stringResource(titleRes, composerImpl)
        val headerTextStyle = (composerImpl.consume(AppTypography.fontFamilies) as ThemeColors3).caption
        TextComponent.showText(
            headerTitle,
            headerModifier,
            (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).textMuted(),
            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, headerTextStyle,
            composerImpl, 48, 0, 65528
        )
        ComposeUtils.verticalSpacer(ColumnScope2.INSTANCE, 8f, composerImpl, 54)
        val rowModifier = androidx.compose.foundation.layout.a_2.b(e_2.d(modifierCompanion, 1.0f), IntrinsicSize.Max)
        // spacedBy puts gaps only between items: three items at spacing 8 leave two 8-unit gaps
        // and none at the edges.
        val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangement2.spacedBy(itemSpacing), Alignment.top, composerImpl, 0)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val rowMaterialized = ModifierUtils.materialize(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy)
        Updater.set(composerImpl, setCompositionLocalMap, rowLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            HashCombiner.updateCompoundKey(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        // The returned iterator drives the loop below, which emits one ItemRow per element in list
        // order.
        val iterator = CommonHelpers.setModifierAndIterate(composerImpl, rowMaterialized, setModifier, 51654123, items)
        var index = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            val nextIndex = index + 1
            // index counts items as an Int; a negative value can only come from wrap-around past
            // Int.MAX_VALUE, which throws instead of producing wrong per-item callbacks.
            if (index < 0) {
                ListFactory.throwIndexOverflow()
            }
            val item = next as EstimationBannerItemUiModel
            if (!(1.0f > 0.0)) {
                PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Every item gets weight 1 with fill, so items split the width left after spacing.
            // Example: a 328-unit row with three items at spacing 8 gives each (328 − 16) / 3 =
            // 104.
            val itemModifier = e_2.c(LayoutWeightElement(1.0f, true), 1.0f)
            // The per-item action is rebuilt when onItemClick's slot reads exactly 4 (256 in bits
            // 7–9) or when this iteration's index differs from the one stored; otherwise the
            // remembered action is reused.
            val rowChanged = ((defaultBits and 0x380) == 256) or composerImpl.changedInt(index)
            var itemClick = composerImpl.rememberedValue()
            if (rowChanged || itemClick === Composer.Empty) {
                // The action captures onItemClick together with this item's index, so each row
                // holds its own action bound to its position.
                itemClick = DeferredValueAction(onItemClick, index, 2)
                composerImpl.updateRememberedValue(itemClick)
            }
            // changed 0 leaves every slot unknown, so ItemRow compares all its arguments itself.
            ItemRow(item, itemClick as () -> Unit, itemModifier, composerImpl, 0)
            index = nextIndex
        }
        HashCombiner.finishGroups(composerImpl, false, true, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    // The restart block gets the resolved modifier and spacing plus the original changedDefault.
    // The default bits therefore stay set, and the defaults are applied again on the next run.
    scopeUpdate?.block = ItemListLambda(items, titleRes, onItemClick, itemsModifier, itemSpacing, changed, changedDefault)
}

/**
 * Shows the banner as a padded column: a muted header in the title style from a fixed string
 * resource, a 16-unit gap, then ItemList with the model's items and titleRes. modifier is not
 * compared; 0x180 fixes its slot at 3.
 */
fun SectionWithList(
    model: EstimationBannerUiModel,
    onItemClick: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1572667600)
    val defaultBits = changed or (if (composerImpl.changedObject(model)) 4 else 2) or
        (if (composerImpl.changedInstance(onItemClick)) 32 else 16) or 0x180
    val resolvedModifier: Modifier
    if (composerImpl.shouldExecute((defaultBits and 0x93) != 146, defaultBits and 1)) {
        val cardPaddingDp = 16f
        val modifierCompanion = Modifier.Companion
        // cardPaddingDp serves three uses: this padding value, the spacer below, and the item
        // spacing when the list is short.
        val cardModifier = d_2.g(modifierCompanion, cardPaddingDp)
        val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement2.top, Alignment.start, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnMaterialized = ModifierUtils.materialize(composerImpl, cardModifier)
        val nodeConstructor = ComposeNodeSetters.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, columnMeasurePolicy)
        Updater.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, columnLocals)
        val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            HashCombiner.updateCompoundKey(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        Updater.set(composerImpl, ComposeNodeSetters.setModifier, columnMaterialized)
        val headerModifier = e_2.d(modifierCompanion, 1.0f)
        val headerMessage = StringResources.stringResource(2132090317, composerImpl)
        val headerTextStyle = (composerImpl.consume(AppTypography.fontFamilies) as ThemeColors3).title
        TextComponent.showText(
            headerMessage,
            headerModifier,
            (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).textMuted(),
            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, headerTextStyle,
            composerImpl, 48, 0, 65528
        )
        ComposeUtils.verticalSpacer(ColumnScope2.INSTANCE, cardPaddingDp, composerImpl, 54)
        val listItems = model.items
        // Spacing depends on item count: more than two items get 8, otherwise 16. Three items give
        // two 8-unit gaps; two items give one 16-unit gap. shl 3 moves onItemClick's slot from
        // bits 4–6 to bits 7–9. The items and titleRes slots stay 0, so ItemList compares them,
        // and changedDefault 8 turns the null modifier into Modifier.Companion.
        ItemList(
            listItems,
            model.titleRes,
            onItemClick,
            null,
            if (listItems.size > 2) 8f else cardPaddingDp,
            composerImpl,
            (defaultBits shl 3) and 0x380,
            8
        )
        composerImpl.end(true)
        resolvedModifier = modifierCompanion
    } else {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    scopeUpdate?.block = BannerContentLambda(model, onItemClick, resolvedModifier, changed, 1)
}

/**
 * Places the same header string as SectionWithList beside the item list in one row. Header and
 * list each take weight 1 with fill around a 40-unit spacer, so with 360 units left after the
 * spacer each gets 180.
 */
fun ExpandableSection(
    model: EstimationBannerUiModel,
    onItemClick: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerB = composer as ComposerImpl
    composerB.startRestartGroup(-1009795130)
    val defaultBits = changed or (if (composerB.changedObject(model)) 4 else 2) or
        (if (composerB.changedInstance(onItemClick)) 32 else 16) or 0x180
    val resolvedModifier: Modifier
    if (composerB.shouldExecute((defaultBits and 0x93) != 146, defaultBits and 1)) {
        val modifierCompanion = Modifier.Companion
        val contentModifier = d_2.h(modifierCompanion, 24f, 22f)
        val labelVerticalAlignment = Alignment.centerVertically
        val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangement2.start, labelVerticalAlignment, composerB, 48)
        val rowKeyHash = composerB.compoundKeyHash
        val rowLocals = composerB.currentCompositionLocalMap()
        val rowMaterialized = ModifierUtils.materialize(composerB, contentModifier)
        val nodeConstructor = ComposeNodeSetters.nodeConstructor
        composerB.startReusableNode()
        if (composerB.inserting) {
            composerB.createNode(nodeConstructor)
        } else {
            composerB.useNode()
        }
        Updater.set(composerB, ComposeNodeSetters.setMeasurePolicy, rowMeasurePolicy)
        Updater.set(composerB, ComposeNodeSetters.setCompositionLocalMap, rowLocals)
        val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (composerB.inserting || composerB.rememberedValue() != rowKeyHash) {
            HashCombiner.updateCompoundKey(rowKeyHash, composerB, rowKeyHash, setCompositeKeyHash)
        }
        Updater.set(composerB, ComposeNodeSetters.setModifier, rowMaterialized)
        val rowScope = RowScope2.INSTANCE
        // Fill is true here, so the header always takes its full half even when its text is
        // shorter.
        val labelModifier = rowScope.weight(modifierCompanion, 1.0f, true)
        val labelMessage = StringResources.stringResource(2132090317, composerB)
        val labelTextStyle = (composerB.consume(AppTypography.fontFamilies) as ThemeColors3).headline
        TextComponent.showText(
            labelMessage,
            labelModifier,
            (composerB.consume(ThemeColorsLocal.localColors) as ThemeColors).textMuted(),
            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, labelTextStyle,
            composerB, 0, 0, 65528
        )
        ComposeUtils.horizontalSpacer(rowScope, 40f, composerB, 54)
        val listModifier = rowScope.weight(modifierCompanion, 1.0f, true)
        // changedDefault 16 marks spacing as defaulted, so the 0.0f passed here is replaced by 16
        // inside ItemList. The list modifier is passed and compared normally.
        ItemList(
            model.items,
            model.titleRes,
            onItemClick,
            listModifier,
            0.0f,
            composerB,
            (defaultBits shl 3) and 0x380,
            16
        )
        composerB.end(true)
        resolvedModifier = modifierCompanion
    } else {
        composerB.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scopeUpdate = composerB.endRestartGroup()
    scopeUpdate?.block = BannerContentLambda(model, onItemClick, resolvedModifier, changed, 0)
}

/**
 * Builds a tracking column: a section header, a 24-unit gap, the parcel timeline, then an optional
 * full-width button and an optional reference text. labelInformation is read from parcelDetails
 * before the group opens, on skipped calls too, and feeds both optional parts.
 */
fun RenteMexCard(
    parcelDetails: MondialRelay2,
    baseAddress: String?,
    renteMexCallback: (Any?) -> Unit,
    parcel: Parcel2,
    timelineStyle: String?,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val labelInformation = parcelDetails.labelInformation
    val composerB = composer as ComposerImpl
    composerB.startRestartGroup(-1144552131)
    var defaultBits = if ((changed and 6) == 0) {
        // Bit 8 of slot 0 selects identity comparison through changedInstance; when it is clear,
        // changedObject is used. parcel makes the same choice with bit 0x1000 of its slot.
        val detailsChanged = if ((changed and 8) == 0) {
            composerB.changedObject(parcelDetails)
        } else {
            composerB.changedInstance(parcelDetails)
        }
        (if (detailsChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        defaultBits = defaultBits or (if (composerB.changedObject(baseAddress)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        defaultBits = defaultBits or (if (composerB.changedInstance(renteMexCallback)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        val parcelChanged = if ((changed and 0x1000) == 0) {
            composerB.changedObject(parcel)
        } else {
            composerB.changedInstance(parcel)
        }
        defaultBits = defaultBits or (if (parcelChanged) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        defaultBits = defaultBits or (if (composerB.changedObject(timelineStyle)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        defaultBits = defaultBits or (if (composerB.changedObject(modifier)) 131072 else 65536)
    }
    // 0x12493 checks bit 0 and slots 0 to 5; 74898 (0x12492) is the pattern where all six read
    // unchanged.
    if (composerB.shouldExecute((0x12493 and defaultBits) != 74898, defaultBits and 1)) {
        val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement2.top, Alignment.start, composerB, 0)
        val columnKeyHash = composerB.compoundKeyHash
        val columnLocals = composerB.currentCompositionLocalMap()
        val columnMaterialized = ModifierUtils.materialize(composerB, modifier)
        val nodeConstructor = ComposeNodeSetters.nodeConstructor
        composerB.startReusableNode()
        if (composerB.inserting) {
            composerB.createNode(nodeConstructor)
        } else {
            composerB.useNode()
        }
        Updater.set(composerB, ComposeNodeSetters.setMeasurePolicy, columnMeasurePolicy)
        Updater.set(composerB, ComposeNodeSetters.setCompositionLocalMap, columnLocals)
        val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (composerB.inserting || composerB.rememberedValue() != columnKeyHash) {
            HashCombiner.updateCompoundKey(columnKeyHash, composerB, columnKeyHash, setCompositeKeyHash)
        }
        Updater.set(composerB, ComposeNodeSetters.setModifier, columnMaterialized)
        DashboardComposables.sectionHeader(
            StringResources.stringResource(2132088658, composerB),
            2131231054,
            composerB,
            0,
            0
        )
        val columnScope = ColumnScope2.INSTANCE
        ComposeUtils.verticalSpacer(columnScope, 24f, composerB, 54)
        // Shifting by 6 moves parcel's slot (bits 10–12) to bits 4–6 and timelineStyle's slot
        // (bits 13–15) to bits 7–9; 0x46 then adds fixed bits for the call.
        val timelineBits = defaultBits shr 6
        TimelineUi.timeline(parcel, timelineStyle, null, null, composerB, (timelineBits and 0x380) or ((timelineBits and 0x70) or 0x46), 12)
        val sectionSpacing = 16f
        ComposeUtils.verticalSpacer(columnScope, sectionSpacing, composerB, 54)
        val trackingUrl = labelInformation?.trackingUrl
        // Without a tracking URL no button is drawn, and the empty replace group keeps the group
        // structure consistent between the two cases.
        if (trackingUrl == null) {
            composerB.startReplaceGroup(-578538231)
            composerB.end(false)
        } else {
            composerB.startReplaceGroup(-578538230)
            val renteMexButtonModifier = e_2.d(Modifier.Companion, 1.0f)
            val renteMexButtonText: String
            // When baseAddress is present, the button text is formatted with it as the only
            // argument. Otherwise replaceGroupString produces the text and manages its own group,
            // under a key different from the branch above.
            if (baseAddress != null) {
                composerB.startReplaceGroup(385225674)
                renteMexButtonText = StringResources.stringResourceWithArgs(2132084354, arrayOf<Any>(baseAddress), composerB)
                composerB.end(false)
            } else {
                renteMexButtonText = StringFormatter.replaceGroupString(composerB, 385231237, 2132084355, composerB, false)
            }
            val renteMexButtonIcon: BookingAttendeesModel = IconProvider.primaryAttendees()
            val renteMexButtonIconPosition = EdgePosition.START
            val renteMexButtonStyle = ButtonIntent.Surface
            // (defaultBits and 0x380) == 256 means renteMexCallback's slot is exactly 4. That, or
            // a new trackingUrl, rebuilds the remembered action, which captures both values.
            val callbackChanged = ((defaultBits and 0x380) == 256) or composerB.changedObject(trackingUrl)
            var renteMexAction = composerB.rememberedValue()
            if (callbackChanged || renteMexAction === Composer.Empty) {
                renteMexAction = StringActionLambda(29, renteMexCallback, trackingUrl)
                composerB.updateRememberedValue(renteMexAction)
            }
            IconButtonComposables.iconTextButton(
                renteMexButtonText,
                renteMexAction as () -> Unit,
                renteMexButtonModifier,
                null,
                renteMexButtonStyle,
                false,
                renteMexButtonIcon,
                renteMexButtonIconPosition,
                null,
                composerB,
                12607872,
                808
            )
            composerB.end(false)
        }
        val renteMexReference = labelInformation?.reference
        // A reference adds a 16-unit spacer and the text only when present. Both branches open a
        // group that the shared end(false) after the if closes.
        if (renteMexReference == null) {
            composerB.startReplaceGroup(-577821666)
        } else {
            composerB.startReplaceGroup(-577821665)
            ComposeUtils.verticalSpacer(columnScope, sectionSpacing, composerB, 54)
            VerificationViews.referenceText(renteMexReference, composerB, 0)
        }
        composerB.end(false)
        // Closes the column node opened at the start of the executing branch.
        composerB.end(true)
    } else {
        composerB.skipToGroupEnd()
    }
    val scopeUpdate = composerB.endRestartGroup()
    // The restart block captures the original arguments, including parcelDetails, so
    // labelInformation is read again on each re-invocation.
    scopeUpdate?.block = SwitchingComposableLambda(changed, 8, modifier, renteMexCallback, parcelDetails, baseAddress, parcel, timelineStyle)
}
