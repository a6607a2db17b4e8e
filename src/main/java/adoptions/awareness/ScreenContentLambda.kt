/*
 * Supplies composable UI content selected by an integer: one class serves as many Compose content
 * lambdas, and invoke uses the index fixed at construction to pick which UI to emit into the given
 * Composer. Most branches run a skipping check on the changed flags and either emit text, buttons,
 * surfaces or columns, or skip to the end of the current group. Indices 1, 27 and 28 hand the
 * composer straight to another screen composable, and any index outside 0 to 28 falls through to a
 * help options list. Three branches build a column layout node by hand, and their start, setter
 * and end calls must stay in that order.
 */
package adoptions.awareness

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import app.carousel.Dimens
import app.collections.ImmutableLists
import app.compose.keys.CompositeKeyUpdater
import app.compose.layout.Arrangement
import app.compose.layout.ColumnKt
import app.compose.layout.ColumnMeasurePolicy
import app.compose.layout.LimitInsets
import app.compose.layout.WindowInsets
import app.compose.layout.WindowInsetsHolder
import app.compose.layout.WindowInsetsHolderKt
import app.compose.layout.WindowInsetsPaddingKt
import obvenex.history.ModifierUtils
import app.compose.node.ComposeNodeCompanion
import app.compose.node.NodeFactory
import app.compose.node.NodeSetter
import app.compose.resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.CompositionLocalKey
import androidx.compose.runtime.CompositionLocalMap
import app.compose.runtime.RuntimeKt
import app.compose.text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.ContentScreensKt
import app.content.ContentSectionKt
import app.design.TextKt
import app.flow8.StepIndicatorKt
import app.flow8.StepState
import app.graphics.ColorValue
import torrivel.TorriVelKt
import app.meldevik.ui.AvailabilityScreensKt
import app.icons.IconResource
import app.lambda2.ComponentsKt
import app.fenlelio.IconProvider
import app.jalnodor.ClickableModifiers
import app.numberplate.ButtonSize
import app.styles.Surfaces
import app.ui.placeholder.PlaceholderStyles
import app.ui.support.ContactActionsKt
import ui.theme.AppTypography
import app.ui.theme.Shapes
import app.ui.theme.ShapesLocal
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.ui.theme.Typography
import app.lanmetra.creation.ComposeHost
import app.ui4.HelpOptionsKt
import com.google.android.gms.internal.measurement.B1_2
import java.util.WeakHashMap
import kotlin.random.Random

/**
 * Composable content lambdas shared by several screens; [index] selects which content is emitted.
 */
class ScreenContentLambda(
    @JvmField val index: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Secondary constructor that drops its first argument, so ScreenContentLambda(x, 5) and
     * ScreenContentLambda(5) emit the same content whatever x is.
     */
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Dispatches on index each time the lambda runs. Every branch except 1, 27 and 28 casts
     * composer to ComposerImpl, so those branches need a non-null ComposerImpl; a null composer
     * fails the cast there, while 1, 27 and 28 pass it on unchanged.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Shared empty Modifier that serves as the start of the modifier chains built in cases 5,
        // 6, 7, 9, 17 and 26.
        val modifier: Modifier.Companion = Modifier.Companion.instance
        // Cases 0 to 28 are listed explicitly; every other value, including negatives, reaches the
        // else branch.
        when (index) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // Both arguments come from the low bits of changed: bit 0 goes in as an int, and
                // the second argument is false only when the low two bits equal 2. For example
                // changed = 2 gives (0, false), changed = 3 gives (1, true) and changed = 0 gives
                // (0, true). When skipping returns false the content is not emitted.
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text(
                        StringResources.stringResource(2132083484, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070
                    )
                } else {
                    // Skipping leaves the group's earlier output in place rather than emitting
                    // anything new for this call.
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                // No skipping check is made here. ContentScreen gets a fresh flag value from
                // updateChangedFlags(1) instead of the caller's changed value, and it receives the
                // composer without a cast.
                ContentScreensKt.ContentScreen(RuntimeKt.updateChangedFlags(1), composer)
            }

            2 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // The headline style is read from the typography composition local, so an
                    // enclosing provider must supply a Typography value or the cast fails.
                    val style: TextStyle =
                        (composerImpl.consume(AppTypography.localTypography) as Typography).headline
                    // Unlike case 0, this text passes an explicit style taken from the theme
                    // rather than null.
                    TextKt.Text(
                        StringResources.stringResource(2132084367, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            3 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Same shape as case 2: a string resource rendered with the headline style,
                    // with the style consumed inline in the argument list.
                    TextKt.Text(
                        StringResources.stringResource(2132090841, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(AppTypography.localTypography) as Typography).headline,
                        composerImpl, 0, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            4 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Emits the header preview with a null first argument and no additional flags.
                    TorriVelKt.MeldeVikHeaderPreview(null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            5 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Shows an empty label. The modifier chain starts from the base modifier with
                    // 0.8f and then goes through ClickableModifiers.enabledClick with enabled set
                    // to true.
                    ComponentsKt.ShowLabelText(
                        48,
                        0,
                        composerImpl,
                        ClickableModifiers.enabledClick(e_2.d(modifier, 0.8f), true),
                        ""
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            6 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Column modifier for case 6, built from the base modifier with 1.0f before it
                    // is composed into the node.
                    val fullWidth: Modifier = e_2.d(modifier, 1.0f)
                    val top = Arrangement.top
                    // Children are stacked with Dimens.spacing between them and aligned to the
                    // start edge; this policy is set on the node below.
                    val measurePolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy(Dimens.spacing),
                        Alignment.start,
                        composerImpl,
                        0
                    )
                    // Key hash and local map are read before startNode so that they describe the
                    // position where the node is being placed.
                    val compoundKeyHash: Int = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    // Modifier resolved against the composer before the node exists; it is applied
                    // last, after the other node properties.
                    val composed: Modifier = ModifierUtils.composed(composerImpl, fullWidth)
                    // Emit the column's layout node
                    val factory: NodeFactory = ComposeNodeCompanion.nodeFactory
                    // Creates a new layout node only when the composer is inserting, and reuses
                    // the existing node on recomposition; startNode must come before either call.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy and composition locals are written on every pass, and
                    // RuntimeKt.set is left to decide whether the node actually changes.
                    RuntimeKt.set(composerImpl, ComposeNodeCompanion.setMeasurePolicy, measurePolicy)
                    RuntimeKt.set(composerImpl, ComposeNodeCompanion.setCompositionLocalMap, localMap)
                    val setKeyHash: NodeSetter = ComposeNodeCompanion.setCompositeKeyHash
                    // The key hash is pushed only when inserting or when the remembered value
                    // differs. For example, a remembered hash of 41 against a current hash of 42
                    // triggers the update, while 42 against 42 skips it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        CompositeKeyUpdater.update(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                    }
                    // Modifier is set after the key hash, and the children below are emitted only
                    // after every node property has been written.
                    RuntimeKt.set(composerImpl, ComposeNodeCompanion.setModifier, composed)
                    // Wraps the variable number of lines in a replace group, so a change from one
                    // line to two replaces the group's contents.
                    composerImpl.startReplaceGroup(-669726045)
                    // Placeholder lines, one or two of them
                    val lineCount: Int = Random.nextInt(1, 3)
                    for (line in 0 until lineCount) {
                        // Each line is an empty string with the caption style and a clickable
                        // modifier built from the base with 1.0f; the literal 2 and 1 arguments
                        // are the same for every line.
                        TextKt.Text(
                            "",
                            ClickableModifiers.enabledClick(e_2.d(modifier, 1.0f), true),
                            0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                            (composerImpl.consume(AppTypography.localTypography) as Typography).caption,
                            composerImpl, 6, 3120, 55292
                        )
                    }
                    // Closes the replace group opened before the loop; it has to close before the
                    // node group or the groups would be mismatched.
                    composerImpl.endGroup(false)
                    // Closes the node started by startNode, completing the column.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            7 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Placeholder whose modifier is the base modifier combined with
                    // Dimens.padding.
                    PlaceholderStyles.showPlaceholder(d_2.g(modifier, Dimens.padding), composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            8 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Contact actions with three null arguments, leaving the callee to choose its
                    // own values for them.
                    ContactActionsKt.ContactActions(null, null, null, composerImpl, 0, 15)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            9 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    val top = Arrangement.top
                    // Same column setup as case 6, but the modifier below is the plain base
                    // modifier, so no 1.0f step is added.
                    val measurePolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy(Dimens.spacing),
                        Alignment.start,
                        composerImpl,
                        0
                    )
                    val compoundKeyHash: Int = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    // The base modifier is composed directly, giving the column no size or padding
                    // of its own.
                    val composed: Modifier = ModifierUtils.composed(composerImpl, modifier)
                    // Emit the column's layout node
                    val factory: NodeFactory = ComposeNodeCompanion.nodeFactory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeKt.set(composerImpl, ComposeNodeCompanion.setMeasurePolicy, measurePolicy)
                    RuntimeKt.set(composerImpl, ComposeNodeCompanion.setCompositionLocalMap, localMap)
                    val setKeyHash: NodeSetter = ComposeNodeCompanion.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        CompositeKeyUpdater.update(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                    }
                    RuntimeKt.set(composerImpl, ComposeNodeCompanion.setModifier, composed)
                    // Both composition local keys are kept in locals so the title and body texts
                    // below can consume them again.
                    val typographyLocal: CompositionLocalKey = AppTypography.localTypography
                    val titleStyle: TextStyle = (composerImpl.consume(typographyLocal) as Typography).title
                    val colorsLocal: CompositionLocalKey = ThemeColorsLocal.localColors
                    // Text color comes from the theme's textColor, so both texts follow the active
                    // ThemeColors.
                    val titleColor: Long = (composerImpl.consume(colorsLocal) as ThemeColors).textColor()
                    // Title text, emitted first so it is the column's first child, above the body.
                    TextKt.Text(
                        StringResources.stringResource(2132086740, composerImpl), null, titleColor, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
                    )
                    val bodyStyle: TextStyle = (composerImpl.consume(typographyLocal) as Typography).body
                    val bodyColor: Long = (composerImpl.consume(colorsLocal) as ThemeColors).textColor()
                    // Body text follows the title, separated from it by Dimens.spacing from the
                    // measure policy.
                    TextKt.Text(
                        StringResources.stringResource(2132086739, composerImpl), null, bodyColor, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65530
                    )
                    // Ends the column node; there is no inner replace group here because the
                    // number of children is fixed at two.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            10 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Standalone text with the same body style and theme color that case 9 uses
                    // for its second line, but outside any column.
                    val style: TextStyle = (composerImpl.consume(AppTypography.localTypography) as Typography).body
                    val color: Long = (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).textColor()
                    TextKt.Text(
                        StringResources.stringResource(2132086737, composerImpl), null, color, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            11 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Navigation icon from IconProvider paired with a medium button size.
                    val icon: IconResource = IconProvider.navigationIcon()
                    val size: ButtonSize = ButtonSize.Medium
                    // Icon and label tint follow the theme text color, unlike case 20, which
                    // passes 0L.
                    val color: Long = (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).textColor()
                    // Button call taking the icon, a resource label, a null third argument, the
                    // color and the size; the trailing integers are passed through unchanged.
                    B1_2.b(
                        icon,
                        StringResources.stringResource(2132086743, composerImpl),
                        null,
                        color,
                        size,
                        false,
                        composerImpl,
                        24576,
                        36
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            12 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Cases 12 to 16 all wrap ComposeHost.Content in a surface using the theme's
                    // corner shape and differ in the container color. This one uses
                    // containerPrimary with the default content color.
                    ComposeHost.Content(
                        composerImpl,
                        Surfaces.surfaceStyle(
                            (composerImpl.consume(ShapesLocal.localShapes) as Shapes).cornerShape,
                            (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).containerPrimary(),
                            ColorValue.defaultContentColor
                        )
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            13 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Secondary container variant of the surface, with the same shape and content
                    // color as case 12.
                    ComposeHost.Content(
                        composerImpl,
                        Surfaces.surfaceStyle(
                            (composerImpl.consume(ShapesLocal.localShapes) as Shapes).cornerShape,
                            (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).containerSecondary(),
                            ColorValue.defaultContentColor
                        )
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            14 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Tertiary container variant; only the container color differs from cases 12
                    // and 13.
                    ComposeHost.Content(
                        composerImpl,
                        Surfaces.surfaceStyle(
                            (composerImpl.consume(ShapesLocal.localShapes) as Shapes).cornerShape,
                            (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).containerTertiary(),
                            ColorValue.defaultContentColor
                        )
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            15 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Unlike cases 12 to 14 and 16, the accent surface takes its content color
                    // from the theme's onContainerAccent instead of
                    // ColorValue.defaultContentColor, so the colors local is consumed twice.
                    val shape = (composerImpl.consume(ShapesLocal.localShapes) as Shapes).cornerShape
                    val colorsLocal: CompositionLocalKey = ThemeColorsLocal.localColors
                    ComposeHost.Content(
                        composerImpl,
                        Surfaces.surfaceStyle(
                            shape,
                            (composerImpl.consume(colorsLocal) as ThemeColors).containerAccent(),
                            (composerImpl.consume(colorsLocal) as ThemeColors).onContainerAccent()
                        )
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            16 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Neutral container variant, again with the default content color.
                    ComposeHost.Content(
                        composerImpl,
                        Surfaces.surfaceStyle(
                            (composerImpl.consume(ShapesLocal.localShapes) as Shapes).cornerShape,
                            (composerImpl.consume(ThemeColorsLocal.localColors) as ThemeColors).containerNeutral(),
                            ColorValue.defaultContentColor
                        )
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            17 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Footer modifier chain: the base modifier with 1.0f, then system bar insets
                    // padding, then Dimens.padding.
                    val fullWidth: Modifier = e_2.d(modifier, 1.0f)
                    val viewMap: WeakHashMap<*, *> = WindowInsetsHolder.viewMap
                    // System bar insets come from the current insets holder for this composition,
                    // so the footer moves with the system bars.
                    val insets: WindowInsets = WindowInsetsHolderKt.current(composerImpl).systemBars
                    // The insets passed to the padding are limited with LimitInsets and the given
                    // mask, and Dimens.padding is added on top of the inset padding.
                    Surfaces.FooterSurface(
                        d_2.g(
                            WindowInsetsPaddingKt.windowInsetsPadding(fullWidth, LimitInsets(insets, 0xf or 0x20)),
                            Dimens.padding
                        ),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            18 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Plain text with a null style, so TextKt.Text falls back to its own default
                    // style.
                    TextKt.Text(
                        StringResources.stringResource(2132086735, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            19 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Another plain text with no explicit style, laid out like case 18 but with a
                    // different string resource.
                    TextKt.Text(
                        StringResources.stringResource(2132086742, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            20 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Fixed icon resource used here instead of the navigation icon from case 11.
                    val icon = IconResource(2131232442)
                    val size: ButtonSize = ButtonSize.Medium
                    // Same button call as case 11 with 0L as the color and a different trailing
                    // integer; the label comes from its own string resource.
                    B1_2.b(
                        icon,
                        StringResources.stringResource(2132086821, composerImpl),
                        null,
                        0L,
                        size,
                        false,
                        composerImpl,
                        24576,
                        44
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            21 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text(
                        StringResources.stringResource(2132089234, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            22 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // The caption style is passed through AppTypography.copyWithNormalWeight
                    // before use, so this text does not take the caption's weight unchanged.
                    TextKt.Text(
                        StringResources.stringResource(2132089246, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null,
                        AppTypography.copyWithNormalWeight(
                            (composerImpl.consume(AppTypography.localTypography) as Typography).caption
                        ),
                        composerImpl, 0, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            23 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Cases 23 to 25 differ only in their string resource; each renders it with
                    // the theme body style.
                    TextKt.Text(
                        StringResources.stringResource(2132089245, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(AppTypography.localTypography) as Typography).body,
                        composerImpl, 0, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            24 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text(
                        StringResources.stringResource(2132089249, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(AppTypography.localTypography) as Typography).body,
                        composerImpl, 0, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            25 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text(
                        StringResources.stringResource(2132089248, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(AppTypography.localTypography) as Typography).body,
                        composerImpl, 0, 0, 65534
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            26 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Case 26 column modifier: the base modifier with 1.0f, then the gap value,
                    // before being composed into the node.
                    val fullWidth: Modifier = e_2.d(modifier, 1.0f)
                    // One value, 16f, is used both for the column's modifier and for the spacing
                    // between children, so changing it affects both.
                    val gap = 16f
                    val padded: Modifier = d_2.g(fullWidth, gap)
                    // The trailing argument is 6 here rather than the 0 used in cases 6 and 9.
                    val measurePolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy(gap),
                        Alignment.start,
                        composerImpl,
                        6
                    )
                    val compoundKeyHash: Int = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val composed: Modifier = ModifierUtils.composed(composerImpl, padded)
                    // Emit the column's layout node
                    val factory: NodeFactory = ComposeNodeCompanion.nodeFactory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeKt.set(composerImpl, ComposeNodeCompanion.setMeasurePolicy, measurePolicy)
                    RuntimeKt.set(composerImpl, ComposeNodeCompanion.setCompositionLocalMap, localMap)
                    val setKeyHash: NodeSetter = ComposeNodeCompanion.setCompositeKeyHash
                    // The same key hash check as the other columns: pushed on insert, or when the
                    // remembered hash no longer matches.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        CompositeKeyUpdater.update(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                    }
                    RuntimeKt.set(composerImpl, ComposeNodeCompanion.setModifier, composed)
                    // Subtitle text is the column's first child, placed above the step indicator.
                    TextKt.Text(
                        StringResources.stringResource(2132089247, composerImpl), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(AppTypography.localTypography) as Typography).subtitle,
                        composerImpl, 0, 0, 65534
                    )
                    // All four steps are paired with the same CurrentStep state, so none of them
                    // is marked differently from the others.
                    val current: StepState = StepState.CurrentStep
                    // The list is converted to an immutable list before being passed to drawSteps,
                    // together with a null second argument.
                    StepIndicatorKt.drawSteps(
                        ImmutableLists.toImmutableList(
                            listOf(
                                Pair(current, AvailabilityScreensKt.stepOne),
                                Pair(current, AvailabilityScreensKt.stepTwo),
                                Pair(current, AvailabilityScreensKt.stepThree),
                                Pair(current, AvailabilityScreensKt.stepFour)
                            )
                        ),
                        null,
                        composerImpl,
                        0
                    )
                    // Ends the column node opened for this case after both children have been
                    // emitted.
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            27 -> {
                // Direct delegation like case 1: no skipping check and no cast, with a fixed flag
                // from updateChangedFlags(1).
                AvailabilityScreensKt.AvailabilityScreen(RuntimeKt.updateChangedFlags(1), composer)
            }

            28 -> {
                // Delegates to ContentSection with updateChangedFlags(7), again ignoring the
                // caller's changed value.
                ContentSectionKt.ContentSection(RuntimeKt.updateChangedFlags(7), composer)
            }

            else -> {
                // Reached by any index outside 0 to 28, so an unexpected index still shows content
                // rather than failing.
                val composerImpl = composer as ComposerImpl
                if (composerImpl.skipping(changed and 1, (changed and 3) != 2)) {
                    // Help options list with zero, 0L and null arguments, emitted only when the
                    // skipping check allows it.
                    HelpOptionsKt.HelpOptionsList(0, 0L, composerImpl, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
