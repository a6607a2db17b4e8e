/*
 * Renders one string inside a Compose composition, choosing the layout from the integer kind fixed
 * at construction: 29 numbered kinds plus a fallback. Some kinds pass the text, with flags from
 * ComposeHelpers.changedFlags, to a shared composable in another class. The other kinds first test
 * the incoming change flags. They then emit TextComponent or MaterialText text, build a small node
 * tree by hand, or ask the composer to skip the group. Styles and colors come from the typography
 * and color composition locals at the moment the branch runs. Every path ends by returning
 * UnitResult.INSTANCE.
 */
package app.adview.carsummary

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.S_2
import banners.BannerComposables
import callbacks.SemanticsLambda
import com.google.android.gms.internal.measurement.B1_2
import app.notificationpreferences.ui.TextComponent
import composeutil.CompositionKeys
import composeutil.Dimensions
import drawing.Clipping
import fr.ixvator.features.braladex.dashboardaction.DashboardActionComposables
import functions.Lambda1
import functions.Lambda2
import graphics.Shapes
import headers.HeaderComposables
import headers.SubheaderComposables
import iconset.AppIcons
import icons.IconRes
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.RowPolicies
import layout.RowScopeImpl
import material.MaterialText
import messages.MessageComposables
import modifiers.ModifierMaterializer
import node.NodeOps
import results.UnitResult
import runtime.ComposeHelpers
import runtime.ComposerConstants
import runtime.UiComposer
import runtime.UiComposerImpl
import semantics.SemanticsModifiers
import com.fenlelia.spark.components.icons.IconSize
import spacing.Spacers
import strings.StringResources
import theme.ThemeColorLocals
import ui.theme.ThemeColors
import theme.ThemeShapeLocals
import theme.ThemeShapes
import theme.TypographyLocals
import theme.TypographySet
import titles.TitleComposables
import sdk.Alignments
import sdk.EmptyModifier

/**
 * Composable content lambda that renders [text] in one of several layouts, chosen by [kind].
 */
class PriceTitleLambda(@JvmField val text: String, @JvmField val kind: Int) : Lambda2<Any?, Any?, Any?> {

    constructor(text: String, extra: Int, kind: Int) : this(text, kind)

    /**
     * The composition calls this with the composer and its change flags, both untyped, and each
     * branch casts them. Delegating branches cast the composer to the nullable UiComposer? and
     * pass it on unchanged. Guarded branches cast to UiComposerImpl, which throws if the composer
     * is null or another type. changedArg must be an Int in every branch, or the cast throws.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // kind is matched against 0 through 28 only; every other value, negative or larger,
        // reaches the else branch at the end.
        when (kind) {
            0 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                // Kind 0 is the only delegating kind that asks ComposeHelpers.changedFlags with 7;
                // the others use 1. The result goes straight to TitleComposables.title along with
                // the text.
                val flags = ComposeHelpers.changedFlags(7)
                TitleComposables.title(text, composer, flags)
            }
            1 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                // Only the low two bits matter here. changed = 2 (binary 10) gives false, while 0,
                // 1 and 3 give true. Every guarded kind below repeats this test.
                val shouldCompose = (changed and 3) != 2
                // Keeps bit 0 only, so changed = 3 yields 1 and changed = 2 yields 0; the composer
                // receives this beside the two-bit test.
                val changedBit = changed and 1
                // The decision to render belongs to composer.shouldRun. When it returns false,
                // this branch emits nothing and calls skipGroup instead.
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // Typography is read from its composition local on every run and cast to
                    // TypographySet, which throws if the local holds any other type; only the body
                    // style is used.
                    val style = (composer.current(TypographyLocals.localTypography) as TypographySet).body
                    // The arguments are positional and unnamed. Text and style are the only
                    // non-default values here, so an edit must keep every argument aligned with
                    // the parameter order of TextComponent.render.
                    TextComponent.render(text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65534)
                } else {
                    composer.skipGroup()
                }
            }
            2 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // Kind 2 makes the same call as kind 1 except that the style slot is null, so
                    // this lambda supplies no typography.
                    TextComponent.render(text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070)
                } else {
                    composer.skipGroup()
                }
            }
            3 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // The semantics block is created once and then remembered.
                    var remembered: Any? = composer.rememberedValue()
                    // ComposerConstants.EMPTY marks a slot in which nothing is stored yet. Any
                    // other value is the instance stored on an earlier pass and is used as it is.
                    if (remembered === ComposerConstants.EMPTY) {
                        remembered = SemanticsLambda(10)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast requires the stored value to be a Lambda1; anything else stored in
                    // this slot would make it throw.
                    val semanticsBlock = remembered as Lambda1<*, *>
                    // Semantics are attached to EmptyModifier.INSTANCE with false and the
                    // remembered block. The result then goes to S_2.z together with a fixed tag
                    // string.
                    val modifier = S_2.z(SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semanticsBlock),
                            "TITLE_PRICE_TITLE_TEST_TAG")
                    val style = (composer.current(TypographyLocals.localTypography) as TypographySet).body
                    // Kind 3 is the only kind that pairs the body style with the theme's accent
                    // color and also passes a modifier.
                    val color = (composer.current(ThemeColorLocals.localColors) as ThemeColors).accent()
                    TextComponent.render(text, modifier, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
                } else {
                    composer.skipGroup()
                }
            }
            4 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // The modifier comes from e_2.b applied to EmptyModifier.INSTANCE with a
                    // dimension resource resolved through the composer, and then from S_2.z with a
                    // tag string. Kind 5 builds the same chain with a different resource and tag.
                    val modifier = S_2.z(e_2.b(0.0f,
                            Dimensions.dimen(2131165356, composer), 1, EmptyModifier.INSTANCE), "TITLE_PRICE_TOP_CRITERIA_TEST_TAG")
                    // Title style with the accent color; text is already a String, so
                    // text.toString() yields the same value.
                    val style = (composer.current(TypographyLocals.localTypography) as TypographySet).title
                    val color = (composer.current(ThemeColorLocals.localColors) as ThemeColors).accent()
                    TextComponent.render(text.toString(), modifier, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 2, 0, null, style, composer,
                            0, 3072, 57336)
                } else {
                    composer.skipGroup()
                }
            }
            5 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    val modifier = S_2.z(e_2.b(0.0f,
                            Dimensions.dimen(2131165355, composer), 1, EmptyModifier.INSTANCE), "TITLE_PRICE_DATE_TEST_TAG")
                    // Kind 5 uses the caption style, and its color comes through a different path
                    // from the other tinted kinds.
                    val style = (composer.current(TypographyLocals.localTypography) as TypographySet).caption
                    // The theme's secondary color passes through ThemeColorLocals.resolve with the
                    // composer. Kinds 3, 4, 7, 25 and 28 use a theme color directly instead.
                    val color = ThemeColorLocals.resolve((composer.current(ThemeColorLocals.localColors) as ThemeColors).secondary(), composer)
                    TextComponent.render(text, modifier, color, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, style, composer, 0, 3120,
                            55288)
                } else {
                    composer.skipGroup()
                }
            }
            6 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // Kind 6 makes exactly the same call as kinds 2 and 14: text only, with no
                    // modifier, color or style.
                    TextComponent.render(text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070)
                } else {
                    composer.skipGroup()
                }
            }
            7 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // Kind 7 uses the onSurface color with the label style, and reads both locals
                    // anew on each run.
                    val color = (composer.current(ThemeColorLocals.localColors) as ThemeColors).onSurface()
                    val style = (composer.current(TypographyLocals.localTypography) as TypographySet).label
                    TextComponent.render(text, null, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65530)
                } else {
                    composer.skipGroup()
                }
            }
            8 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // The modifier is d_2.h applied to EmptyModifier.INSTANCE with 8f and 6f. Kind
                    // 8 is the only text call here that passes 48 in the argument just after the
                    // composer.
                    val modifier = d_2.h(EmptyModifier.INSTANCE, 8f, 6f)
                    TextComponent.render(text, modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                            131068)
                } else {
                    composer.skipGroup()
                }
            }
            9 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // Kind 9 makes the same call as kind 15. Kinds 23 and 24 differ from it only
                    // by adding a caption style and changing the last mask.
                    TextComponent.render(text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, composer, 0,
                            3120, 120830)
                } else {
                    composer.skipGroup()
                }
            }
            10 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                // Kinds 10 through 13 each hand the text to a different header or subheader
                // function, with flags from ComposeHelpers.changedFlags(1). None of them tests
                // changedArg here.
                HeaderComposables.headerPrimary(text, composer, flags)
            }
            11 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                HeaderComposables.headerSecondary(text, composer, flags)
            }
            12 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                SubheaderComposables.subheaderPrimary(text, composer, flags)
            }
            13 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                SubheaderComposables.subheaderSecondary(text, composer, flags)
            }
            14 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // Kind 14 repeats the plain text call of kinds 2 and 6.
                    TextComponent.render(text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070)
                } else {
                    composer.skipGroup()
                }
            }
            15 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    TextComponent.render(text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, composer, 0,
                            3120, 120830)
                } else {
                    composer.skipGroup()
                }
            }
            16 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    val size = IconSize.Medium
                    // B1_2.b receives AppIcons.defaultIcon() first and the text second, together
                    // with IconSize.Medium and the composer.
                    B1_2.b(AppIcons.defaultIcon(), text, null, 0L, size, false, composer, 24576, 44)
                } else {
                    composer.skipGroup()
                }
            }
            17 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // The same 16f feeds both the row's d_2.g modifier and the horizontal spacer
                    // between the box and the column, so editing it changes both distances
                    // together.
                    val spacing = 16f
                    val emptyModifier = EmptyModifier.INSTANCE
                    val rowModifier = d_2.g(emptyModifier, spacing)
                    val centerVertically = Alignments.centerVertically
                    // The row uses start arrangement horizontally and centers its children
                    // vertically.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, centerVertically, composer, 48)
                    // The compound key hash, the current locals and the materialized modifier are
                    // all captured before startNode, so they belong to the position where the row
                    // node opens.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeOps.constructor
                    // On the first composition (inserting), a new node is built from
                    // NodeOps.constructor; later passes take the existing node at this position
                    // through useNode. Each startNode in this branch is closed by a matching
                    // endNode further down.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    // The measure policy, locals, key hash and modifier are written to the node in
                    // this order, after it is created or reused and before any child is emitted.
                    ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeHelpers.set(composer, setLocals, rowLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only while inserting, or when the composer's
                    // remembered value differs from the current hash, so an unchanged hash is not
                    // rewritten.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositionKeys.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeHelpers.set(composer, setModifier, rowMaterialized)
                    // The box modifier starts from e_2.o with 40f and is clipped to the theme's
                    // rounded shape. a_2.b then adds the accentContainer color and
                    // Shapes.rectangle.
                    val clippedModifier = Clipping.clip(e_2.o(emptyModifier, 40f),
                            (composer.current(ThemeShapeLocals.localShapes) as ThemeShapes).rounded)
                    val localColors = ThemeColorLocals.localColors
                    val iconBoxModifier = a_2.b(clippedModifier, (composer.current(localColors) as ThemeColors).accentContainer(), Shapes.rectangle)
                    // The box policy aligns to topStart without the extra option. The inner
                    // modifier is given Alignments.center separately through b.a.a.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier)
                    // Opens the box node as the row's first child. It reuses the factory and
                    // setters taken for the row and follows the same create-or-reuse steps.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, boxPolicy)
                    ComposeHelpers.set(composer, setLocals, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositionKeys.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposeHelpers.set(composer, setModifier, boxMaterialized)
                    val iconSizeModifier = e_2.o(emptyModifier, 24f)
                    val center = Alignments.center
                    val iconModifier = b.a.a(iconSizeModifier, center)
                    // The icon, its string resource and the onSurface tint are all resolved at
                    // this point in the composition.
                    val icon = IconRes(2131232004)
                    val iconTint = (composer.current(localColors) as ThemeColors).onSurface()
                    B1_2.b(icon, StringResources.string(2132082790, composer), iconModifier, iconTint, null, false, composer, 0, 48)
                    // Closing the box here makes the spacer and the column below its siblings
                    // inside the row rather than its children.
                    composer.endNode(true)
                    // RowScopeImpl.INSTANCE is passed because this spacer is emitted directly
                    // inside the row.
                    Spacers.horizontalSpace(RowScopeImpl.INSTANCE, spacing, composer, 54)
                    // The column stacks its children from the top and aligns them to the start.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.verticalTop, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    // Opens the column node as the row's last child, with the same steps as the
                    // row and the box.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy)
                    ComposeHelpers.set(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositionKeys.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeHelpers.set(composer, setModifier, columnMaterialized)
                    val title = StringResources.string(2132082792, composer)
                    val localTypography = TypographyLocals.localTypography
                    // The first line is a string resource in the emphasized title style. The
                    // lambda's text appears only in the caption beneath it.
                    TextComponent.render(title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            TypographyLocals.emphasized((composer.current(localTypography) as TypographySet).title), composer, 0, 0, 65534)
                    // 2f of vertical space separates title and caption; ColumnScopeImpl.INSTANCE
                    // matches the enclosing column.
                    Spacers.verticalSpace(ColumnScopeImpl.INSTANCE, 2f, composer, 54)
                    val captionStyle = (composer.current(localTypography) as TypographySet).caption
                    val textColor = (composer.current(localColors) as ThemeColors).onSurface()
                    TextComponent.render(text, null, textColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                            65530)
                    // The two closing calls pair with the opens above, innermost first: this one
                    // closes the column and the next closes the row.
                    composer.endNode(true)
                    composer.endNode(true)
                } else {
                    composer.skipGroup()
                }
            }
            18 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                // Kinds 18 through 22 each pass the text to a different MessageComposables
                // function, with flags from ComposeHelpers.changedFlags(1).
                MessageComposables.messageTitle(text, composer, flags)
            }
            19 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                MessageComposables.messageBody(text, composer, flags)
            }
            20 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                MessageComposables.messageCaption(text, composer, flags)
            }
            21 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                MessageComposables.messageHint(text, composer, flags)
            }
            22 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                MessageComposables.messageNote(text, composer, flags)
            }
            23 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // Kinds 23 and 24 make identical calls: caption style plus the same integer
                    // options as kinds 9 and 15.
                    val style = (composer.current(TypographyLocals.localTypography) as TypographySet).caption
                    TextComponent.render(text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, style, composer, 0, 3120,
                            55294)
                } else {
                    composer.skipGroup()
                }
            }
            24 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    val style = (composer.current(TypographyLocals.localTypography) as TypographySet).caption
                    TextComponent.render(text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, style, composer, 0, 3120,
                            55294)
                } else {
                    composer.skipGroup()
                }
            }
            25 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // The muted color goes with the caption style, passed through
                    // TypographyLocals.emphasized, the same helper kind 17 applies to its title.
                    val color = (composer.current(ThemeColorLocals.localColors) as ThemeColors).muted()
                    val style = TypographyLocals.emphasized((composer.current(TypographyLocals.localTypography) as TypographySet).caption)
                    TextComponent.render(text, null, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65530)
                } else {
                    composer.skipGroup()
                }
            }
            26 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // MaterialText.render takes a shorter argument list than TextComponent.render,
                    // and this lambda gives it no style, color or modifier.
                    MaterialText.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipGroup()
                }
            }
            27 -> {
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                // Kind 27 delegates to the dashboard action text function, with flags computed the
                // same way as the other delegating kinds.
                DashboardActionComposables.dashboardActionText(text, composer, flags)
            }
            28 -> {
                val composer = composerArg as UiComposerImpl
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldRun(changedBit, shouldCompose)) {
                    // Kind 28 wraps a single text in a box with centered alignment. It opens,
                    // configures and closes the node the same way kind 17 does.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE)
                    val nodeFactory = NodeOps.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, NodeOps.setMeasurePolicy, boxPolicy)
                    ComposeHelpers.set(composer, NodeOps.setLocals, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionKeys.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.set(composer, NodeOps.setModifier, materialized)
                    val style = (composer.current(TypographyLocals.localTypography) as TypographySet).title
                    // The title style is paired with the theme's inverse color, and kind 28 is the
                    // only kind using that color.
                    val color = (composer.current(ThemeColorLocals.localColors) as ThemeColors).inverse()
                    TextComponent.render(text, null, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65530)
                    // Placed after the text call so the text becomes the box's child; the close
                    // pairs with the single startNode in this branch.
                    composer.endNode(true)
                } else {
                    composer.skipGroup()
                }
            }
            else -> {
                // Every kind not matched above, including negative values and values above 28,
                // renders the banner through BannerComposables.banner.
                val composer = composerArg as UiComposer?
                changedArg as Int
                val flags = ComposeHelpers.changedFlags(1)
                BannerComposables.banner(text, composer, flags)
            }
        }
        // All branches fall through to this single return, so the lambda's result carries no data
        // from any branch.
        return UnitResult.INSTANCE
    }
}
