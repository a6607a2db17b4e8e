/*
 * Packs a text and a boolean into a two-argument composable callback whose id selects one of ten
 * renderings: ids 0–8 plus a fallback. Most ids read the composer from the first argument and a
 * changed-flag mask from the second. They run their body only when the composer allows it and
 * otherwise skip to the group end. Ids 2 and 6 and the fallback ignore the mask and call their
 * content with flags derived from the constant 1. Ids 0 and 5 emit layout nodes by hand: each node
 * is started, given its measure policy, composition locals, key hash and modifier, filled with
 * children and closed by end(true), so starts and ends must pair in nesting order.
 */
package app.holidays.bookingmanagement

import badges.FlagBadge
import com.google.android.gms.internal.measurement.B1_2
import components.Texts
import compose.ComposeNodeHelpers
import composition.ComposedModifiers
import core.UnitValue
import design.DesignTheme
import app.carousel.Dimens
import drawing.ClipModifiers
import functions.TwoArgFunction
import graphics.Shapes
import com.fenlelia.spark.components.icons.IconSize
import indicators.FlagIndicator
import labels.LabeledFlag
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnScopeImpl
import layout.RowLayout
import layout.RowScopeImpl
import node.ComposeNodeSetters
import painters.ResourceIcon
import placeholders.StateViews
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import spacing.Spacers
import style.TextStyle2
import theme.ColorLocals
import theme.ColorScheme
import theme.Typography
import theme.TypographyLocals
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import util.ComposeGroups

/**
 * Composable lambda holding a text and a flag; [id] selects which content it renders.
 */
class LabelFlagLambda : TwoArgFunction {
    /**
     * Selects the branch in invoke. Any value outside 0–8, negatives included, reaches the
     * fallback branch.
     */
    @JvmField val id: Int
    @JvmField val text: String
    /**
     * Its meaning depends on id. In 0 it picks the label string and the highlight or neutral
     * colour; in 4, loading versus message; in 5, the status string group. The other ids pass it
     * straight to their content.
     */
    @JvmField val flag: Boolean

    /**
     * All three constructors store the same text, id and flag and differ only in parameter order;
     * this one also takes one more Int.
     */
    constructor(text: String, unusedTag: Int, id: Int, flag: Boolean) {
        this.id = id
        this.text = text
        this.flag = flag
    }

    constructor(text: String, flag: Boolean, id: Int) {
        this.id = id
        this.text = text
        this.flag = flag
    }

    constructor(flag: Boolean, text: String, id: Int) {
        this.id = id
        this.flag = flag
        this.text = text
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (id) {
            // Emits a column with the text in the body style, followed by a label whose string and
            // colour both follow flag. The label's modifier is built from Dimens.spacingSmall.
            0 -> {
                val baseComposer = o1 as Composer
                val changed = o2 as Int
                // If the low two bits of changed equal 2, the parameters are reported unchanged;
                // any other value asks for the body to run. For example, changed = 6 gives 6 and 3
                // = 2, so false, while changed = 1 gives true with changedFlag 1.
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composer = baseComposer as ComposerImpl
                // When shouldExecute returns false, skipToGroupEnd keeps what this group emitted
                // last time instead of composing it again.
                if (composer.shouldExecute(parametersChanged, changedFlag)) {
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignment.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val modifier = Modifier.Companion
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val nodeFactory = ComposeNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeNodeSetters.setMeasurePolicy, columnPolicy)
                    Updater.set(composer, ComposeNodeSetters.setCompositionLocalMap, locals)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is rewritten only when the node is new or the stored hash no
                    // longer matches.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, ComposeNodeSetters.setModifier, materialized)
                    // The style is read through the typography composition local, so a change in
                    // that local recomposes this body.
                    val style: TextStyle2 = (composer.consume(TypographyLocals.localTypography) as Typography).body
                    Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, style, composer, 0, 3120,
                            55294)
                    val flag = this.flag
                    // flag picks one of two string resources for the label.
                    val label = StringResources.stringResource(if (flag) 2132086699 else 2132086700, composer)
                    val paddedModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, Dimens.spacingSmall, 0.0f, 0.0f, 13)
                    val color: Long
                    if (flag) {
                        // Each colour branch sits in its own replace group with a distinct key.
                        // Flipping flag therefore swaps the group instead of reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(1943392056)
                        color = (composer.consume(ColorLocals.localColors) as ColorScheme).highlight()
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1943470362)
                        color = (composer.consume(ColorLocals.localColors) as ColorScheme).neutral()
                        composer.end(false)
                    }
                    LabelComposables.label(label, color, paddedModifier, composer, 0)
                    // Closes the column node started above, after both of its children.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Ids 1 and 3 share one body: gate on the changed mask as in id 0, then render
            // LabeledFlag with text, flag and flags 0.
            1 -> {
                val baseComposer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composer = baseComposer as ComposerImpl
                if (composer.shouldExecute(parametersChanged, changedFlag)) {
                    LabeledFlag.content(text, this.flag, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // o2 is not read. The flags come from updateChangedFlags(1), so LabeledFlag is called
            // the same way every time, without consulting shouldExecute.
            2 -> {
                val composer = o1 as Composer
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                LabeledFlag.content(text, this.flag, composer, flags)
                return UnitValue.INSTANCE
            }
            3 -> {
                val baseComposer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composer = baseComposer as ComposerImpl
                if (composer.shouldExecute(parametersChanged, changedFlag)) {
                    LabeledFlag.content(text, this.flag, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Shows a loading view when flag is true, otherwise a message view with text. Each
            // branch is in its own replace group.
            4 -> {
                val baseComposer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composer = baseComposer as ComposerImpl
                if (composer.shouldExecute(parametersChanged, changedFlag)) {
                    val flag = this.flag
                    if (flag) {
                        composer.startReplaceGroup(-657603948)
                        StateViews.loading(null, composer, 0)
                        composer.end(false)
                    } else {
                        if (flag) {
                            throw ComposeGroups.invalidBranch(composer, -657605249, false)
                        }
                        composer.startReplaceGroup(-657602256)
                        StateViews.message(0, composer, null, text)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Emits nested nodes: an outer column built with Dimens.spacingLarge holds a row, a
            // vertical space and a status text. The row holds an icon box, a horizontal space and
            // an inner column with a title and the text in the accent colour.
            5 -> {
                val baseComposer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composer = baseComposer as ComposerImpl
                if (composer.shouldExecute(parametersChanged, changedFlag)) {
                    val spacing = Dimens.spacingLarge
                    val modifier = Modifier.Companion
                    val paddedModifier = androidx.compose.foundation.layout.d_2.g(modifier, spacing)
                    val topArrangement = Arrangements.top
                    val startAlignment = Alignment.start
                    val columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    // The outer column is opened here and stays open until the last end(true) in
                    // this branch.
                    val columnModifier = ComposedModifiers.materialize(composer, paddedModifier)
                    val nodeFactory = ComposeNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                    Updater.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeNodeSetters.setCompositionLocalMap
                    Updater.set(composer, setLocals, columnLocals)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeNodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeSetters.setModifier
                    Updater.set(composer, setModifier, columnModifier)
                    val centerVertically = Alignment.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    // The row takes the bare Modifier; only the outer column carries the
                    // spacing-based modifier.
                    val rowModifier = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy)
                    Updater.set(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeNodeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, setModifier, rowModifier)
                    // The icon box modifier is clipped to the theme's cornerShape and given the
                    // theme accent colour together with Shapes.RECTANGLE.
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.e_2.o(modifier,
                            40), DesignTheme.shapes(composer).cornerShape), DesignTheme.colors(composer).accent(), Shapes.RECTANGLE)
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxModifier = ComposedModifiers.materialize(composer, iconBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, boxPolicy)
                    Updater.set(composer, setLocals, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeNodeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    Updater.set(composer, setModifier, boxModifier)
                    val iconModifier = androidx.compose.foundation.layout.b.a.a(modifier, Alignment.center)
                    val iconSize = IconSize.Medium
                    val icon = ResourceIcon(2131232005)
                    // The icon tint is the theme's onAccent colour, while the box behind the icon
                    // uses accent.
                    val iconTint = DesignTheme.colors(composer).onAccent()
                    // The same string resource serves here as the icon's description and again
                    // below as the title text.
                    B1_2.b(icon, StringResources.stringResource(2132087235, composer), iconModifier, iconTint, iconSize, false, composer, 24576, 32)
                    // Closes only the icon box; the row is still open, so the spacer and text
                    // column that follow become row children.
                    composer.end(true)
                    // Puts a gap of spacingLarge between the icon box and the text column, using
                    // row scope.
                    Spacers.horizontalSpace(RowScopeImpl.INSTANCE, spacing, composer, 6)
                    val textColumnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
                    val textColumnKeyHash = composer.compoundKeyHash
                    val textColumnLocals = composer.currentCompositionLocalMap()
                    val textColumnModifier = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, textColumnPolicy)
                    Updater.set(composer, setLocals, textColumnLocals)
                    if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                        ComposeNodeHelpers.updateKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                    }
                    Updater.set(composer, setModifier, textColumnModifier)
                    Texts.text(StringResources.stringResource(2132087235, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                            null, TypographyLocals.resolve(DesignTheme.typography(composer).titleStyle), composer, 0, 0, 65534)
                    val columnScope = ColumnScopeImpl.INSTANCE
                    // Places a small fixed gap between the title and the body text inside the
                    // inner column.
                    Spacers.verticalGap(columnScope, 2, composer, 54)
                    val bodyStyle: TextStyle2 = DesignTheme.typography(composer).bodyStyle
                    val accentColor = DesignTheme.colors(composer).accent()
                    Texts.text(text, null, accentColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            65530)
                    // Closes the inner text column, and the next end(true) closes the row. The
                    // vertical space and status text after them land in the outer column.
                    composer.end(true)
                    composer.end(true)
                    Spacers.verticalSpace(columnScope, Dimens.spacingMedium, composer, 6)
                    val groupKey: Int
                    val statusRes: Int
                    // flag picks the group key and the status string together, so each status
                    // choice composes in its own group.
                    if (this.flag) {
                        groupKey = 660010316
                        statusRes = 2132087211
                    } else {
                        groupKey = 660102448
                        statusRes = 2132087210
                    }
                    val status = ComposeGroups.groupStringResource(composer, groupKey, statusRes, composer, false)
                    val statusStyle: TextStyle2 = DesignTheme.typography(composer).bodyStyle
                    Texts.text(status, null, DesignTheme.colors(composer).secondaryText(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, statusStyle,
                            composer, 0, 0, 65530)
                    // Closes the outer column. This branch opens four nodes (column, row, box,
                    // text column) and closes all four.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Works like id 2 but renders FlagBadge. It has no return of its own and falls through
            // to the shared return at the end.
            6 -> {
                val composer = o1 as Composer
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                FlagBadge.content(text, this.flag, composer, flags)
            }
            // Ids 7 and 8 share one body: the same mask gate as id 0, then FlagBadge with flags 0.
            7 -> {
                val baseComposer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composer = baseComposer as ComposerImpl
                if (composer.shouldExecute(parametersChanged, changedFlag)) {
                    FlagBadge.content(text, this.flag, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val baseComposer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composer = baseComposer as ComposerImpl
                if (composer.shouldExecute(parametersChanged, changedFlag)) {
                    FlagBadge.content(text, this.flag, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Any id outside 0–8 lands here and renders FlagIndicator with fixed flags from
                // updateChangedFlags(1), without reading o2.
                val composer = o1 as Composer
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                FlagIndicator.content(text, this.flag, composer, flags)
            }
        }
        // Only id 6 and the fallback branch reach this return; every other branch returns earlier.
        return UnitValue.INSTANCE
    }
}
