/*
 * Runs one of 29 numbered UI bodies, or a default body for any other number, chosen by the variant
 * fixed at construction. Each call to invoke passes two untyped arguments, and the chosen branch
 * casts them to the types it needs. Most branches treat the first as the UiComposerImpl that
 * records UI and the second as an Int of change flags; they then either emit text, icons, images,
 * panels or column nodes through that composer or call skipToGroupEnd. Branch 4 takes an
 * ItemScope, branch 8 takes a Context and URL string, and branch 25 takes a Boolean and
 * ToggleEvent. Every branch returns Unit.
 */
package app.home.compose

import android.content.Context
import android.net.Uri
import borders.BorderModifiers
import clipping.ClipModifiers
import com.google.android.gms.internal.measurement.B1_2
import components.Panels
import content.ColumnContent
import app.carousel.Dimens
import graphics.ImagePainter
import icons.AppIcons
import images.Images
import indicators.Indicators
import items.ItemScope
import lambdas.SemanticsLambda
import layouthelpers.LayoutHelpers
import layoutpolicy.Alignments
import layoutpolicy.Arrangements
import layoutpolicy.ColumnPolicies
import layoutpolicy.ColumnPolicy
import layoutpolicy.ColumnScopeObject
import links.LinkOpener
import loading.LoadingViews
import modifiers.ModifierMaterializer
import nodes.NodeFactory
import nodes.NodeSetter
import nodes.NodeSetters
import panels.PanelContent
import resources.StringResources
import runtime.ComposerDefaults
import runtime.LocalValueKey
import runtime.LocalValueMap
import runtime.RuntimeHelpers
import runtime.UiComposer
import runtime.UiComposerImpl
import scaling.ContentScales
import sections.SectionViews
import semantics.SemanticsModifiers
import shapes.BasicShapes
import slots.SlotLambdas
import spacing.Spacers
import text.TextViews
import textstyle.TypeStyle
import theme.ColorLocals
import theme.CornerShapes
import theme.Palette
import theme.ShapeLocals
import theme.TypeScale
import theme.TypographyLocals
import toggles.ToggleEvent
import sdk.Alignments as UiAlignments
import sdk.EmptyModifier
import sdk.UiModifier
import vectors.VectorIcon
import widgets.EmbeddedContent
import widgets.Painters

/**
 * Groups several small composable lambdas into one class; [variant] selects which body runs.
 */
class ScreenContentLambda(@JvmField val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * The tag argument is dropped and only variant is stored, so two instances with the same
     * variant behave the same whatever their tags.
     */
    constructor(tag: Int, variant: Int) : this(variant)

    /**
     * Casts happen before any UI call, so an argument of the wrong type fails with
     * ClassCastException, and a null where a non-null type is cast fails with
     * NullPointerException. Either way nothing is emitted. No branch yields a value; the method
     * always finishes by returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Numbers 0 to 28 each pick their own branch. Any other int, negative or above 28, falls
        // through to the default branch that draws the check icon.
        when (variant) {
            0 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // The low two bits of the flags decide whether the body may need to run. For
                // example, changed = 2 gives 2 and 3 = 2, so shouldRender is false; changed = 0 or
                // 3 gives true. Every composer-based branch below repeats this same computation.
                val shouldRender = (changed and 3) != 2
                // Only bit 0 is kept and passed as the first argument of shouldExecute. For
                // changed = 3 it is 1, and for changed = 2 it is 0.
                val force = changed and 1
                val impl = composer as UiComposerImpl
                // When shouldExecute returns false the whole body is skipped through
                // skipToGroupEnd, so nothing inside this block is emitted on that pass.
                if (impl.shouldExecute(force, shouldRender)) {
                    // The same root modifier is used twice: once under the column's own modifier,
                    // and again later for the drawable's modifier.
                    val modifierRoot = EmptyModifier.instance
                    val padded: UiModifier = androidx.compose.foundation.layout.d_2.g(modifierRoot, 16f)
                    // The column measure policy uses top arrangement and start alignment. It is
                    // built before the node is opened so it can be handed to the node setter right
                    // after creation.
                    val columnPolicy: ColumnPolicy =
                        ColumnPolicies.columnPolicy(Arrangements.top, UiAlignments.start, impl, 0)
                    // The key hash, local map and materialized modifier are all read from the
                    // composer before startReusableNode is called. The setters below then apply
                    // these captured values to the node.
                    val keyHash = impl.compositeKeyHash
                    val localMap: LocalValueMap = impl.currentLocalMap()
                    val materialized: UiModifier = ModifierMaterializer.materialize(impl, padded)
                    val factory: NodeFactory = NodeSetters.nodeFactory
                    // From here to endNode(true), one node stays open. The setters and the text,
                    // spacer and image calls all run while it is open.
                    impl.startReusableNode()
                    // A fresh node is built from the factory only while the composer is inserting.
                    // Otherwise the existing node is reused through useNode.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy and local map are set on every pass. The composer helper
                    // receives the same setter and value each time.
                    RuntimeHelpers.setNodeValue(impl, NodeSetters.setMeasurePolicy, columnPolicy)
                    RuntimeHelpers.setNodeValue(impl, NodeSetters.setLocalMap, localMap)
                    val setKeyHash: NodeSetter = NodeSetters.setCompositeKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from it. For example, a reused node whose remembered value already
                    // equals keyHash skips the update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    // The materialized modifier is applied last among the setters, after the
                    // policy, local map and key hash.
                    RuntimeHelpers.setNodeValue(impl, NodeSetters.setModifier, materialized)
                    // The title string is loaded through the composer by resource id. The body
                    // string further down is loaded the same way with a second id.
                    val title = StringResources.load(2132085084, impl)
                    val typographyLocal: LocalValueKey = TypographyLocals.local
                    // The value consumed for the typography local must be a TypeScale, or the cast
                    // throws. Only its titleStyle is used here.
                    val titleStyle: TypeStyle = (impl.consume(typographyLocal) as TypeScale).titleStyle
                    val colorLocal: LocalValueKey = ColorLocals.local
                    // The title is drawn in the palette's primaryText color with titleStyle. Every
                    // other parameter is passed as zero, null or false, and the trailing int is
                    // passed to TextViews.text unchanged.
                    TextViews.text(
                        title, null, (impl.consume(colorLocal) as Palette).primaryText(), 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65530
                    )
                    // The shared ColumnScopeObject instance is the scope for both vertical spacers
                    // in this column.
                    val columnScope = ColumnScopeObject.instance
                    // An 8f spacer separates the title from the body text.
                    Spacers.vertical(columnScope, 8f, impl, 54)
                    val body = StringResources.load(2132085083, impl)
                    // The typography local read for the title is consumed again here, this time
                    // for bodyStyle. The color local is consumed again too, so both texts use
                    // primaryText.
                    val bodyStyle: TypeStyle = (impl.consume(typographyLocal) as TypeScale).bodyStyle
                    TextViews.text(
                        body, null, (impl.consume(colorLocal) as Palette).primaryText(), 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0, 65530
                    )
                    // A larger 24f gap comes between the body text and the image.
                    Spacers.vertical(columnScope, 24f, impl, 54)
                    // The drawable gets the root modifier passed through e_2.d with 1.0f and is
                    // scaled with ContentScales.fillWidth.
                    Images.drawable(
                        2131231153, null, androidx.compose.foundation.layout.e_2.d(modifierRoot, 1.0f), null,
                        ContentScales.fillWidth, 0.0f, null, impl, 25008, 104
                    )
                    // The node opened by startReusableNode is closed only after all five children
                    // have been emitted.
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // Only the loaded string and a modifier are set. The modifier is built by
                    // d_2.i from Dimens.screenPadding and the empty root, and the other text
                    // parameters are left at zero or null.
                    TextViews.text(
                        StringResources.load(2132086640, impl),
                        androidx.compose.foundation.layout.d_2.i(Dimens.screenPadding, 0.0f, 2, EmptyModifier.instance),
                        0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131068
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The panel is given SlotLambdas.content as its first argument, with null for
                    // the other five object parameters.
                    Panels.panel(SlotLambdas.content, null, null, null, null, null, impl, 6, 62)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            3 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The plain text branches 3, 5, 9, 10, 16, 22 and 24 share this shape. Each
                    // passes only a loaded string and default parameters, and they differ just in
                    // the resource id.
                    TextViews.text(
                        StringResources.load(2132086973, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, null, impl, 0, 0, 131070
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            4 -> {
                // This branch only casts its arguments to ItemScope and Int; nothing is emitted.
                // It does not check shouldExecute or call skipToGroupEnd.
                p1 as ItemScope
                p2 as Int
            }

            5 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    TextViews.text(
                        StringResources.load(2132089281, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, null, impl, 0, 0, 131070
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            6 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The indicator call receives the composer with fixed arguments 0, 3, 0L and
                    // null, so it does not depend on any theme local.
                    Indicators.indicator(0, 3, 0L, impl, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            7 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The info icon gets a fixed literal content description rather than a loaded
                    // string resource, and it uses no modifier or tint.
                    B1_2.b(AppIcons.infoIcon(), "Localized description", null, 0L, null, false, impl, 48, 60)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            8 -> {
                // This branch needs no composer. The first argument must be a Context and the
                // second a non-null String.
                val context = p1 as Context
                val url = p2 as String
                // Uri.parse does not validate the string, so whatever text arrives is handed to
                // LinkOpener as a Uri.
                LinkOpener.open(context, Uri.parse(url))
            }

            9 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    TextViews.text(
                        StringResources.load(2132085514, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, null, impl, 0, 0, 131070
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            10 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    TextViews.text(
                        StringResources.load(2132085512, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, null, impl, 0, 0, 131070
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            11 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The modifier from d_2.g with 16f goes straight to the text call. No column
                    // node is opened here, unlike branches 0 and 13.
                    val padded: UiModifier = androidx.compose.foundation.layout.d_2.g(EmptyModifier.instance, 16f)
                    val label = StringResources.load(2132088176, impl)
                    // The caption uses captionStyle from the TypeScale and, below, the palette's
                    // secondaryText color. It also passes 48 where the other text calls pass 0.
                    val captionStyle: TypeStyle = (impl.consume(TypographyLocals.local) as TypeScale).captionStyle
                    TextViews.text(
                        label, padded, (impl.consume(ColorLocals.local) as Palette).secondaryText(), 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, captionStyle, impl, 48, 0, 65528
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            12 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // SectionViews.show gets three nulls, the composer and the ints 0 and 15. Its
                    // content does not depend on anything in this class.
                    SectionViews.show(null, null, null, impl, 0, 15)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            13 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The 16f value is reused for two arguments in the modifier chain below: d_2.i
                    // receives it first, and the inner d_2.k call also receives it, together with
                    // 24f.
                    val spacing = 16f
                    val padded: UiModifier = androidx.compose.foundation.layout.d_2.i(
                        spacing, 0.0f, 2,
                        androidx.compose.foundation.layout.d_2.k(EmptyModifier.instance, 0.0f, spacing, 0.0f, 24f, 5)
                    )
                    // The semantics properties lambda is remembered across recompositions.
                    var properties = impl.rememberedValue()
                    // The identity check against ComposerDefaults.empty is true only when the
                    // remembered slot holds no stored value yet. In that case a SemanticsLambda(8)
                    // is created and stored, and later passes reuse the stored instance.
                    if (properties === ComposerDefaults.empty) {
                        properties = SemanticsLambda(8)
                        impl.updateRememberedValue(properties)
                    }
                    // The remembered properties are cast to Function1 and attached to the modifier
                    // chain with true as the second argument. The result, not the plain modifier
                    // chain, is what gets materialized for the node.
                    val semanticModifier: UiModifier =
                        SemanticsModifiers.semantics(padded, true, properties as Function1<*, *>)
                    val columnPolicy: ColumnPolicy =
                        ColumnPolicies.columnPolicy(Arrangements.top, UiAlignments.start, impl, 0)
                    val keyHash = impl.compositeKeyHash
                    val localMap: LocalValueMap = impl.currentLocalMap()
                    val materialized: UiModifier = ModifierMaterializer.materialize(impl, semanticModifier)
                    val factory: NodeFactory = NodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.setNodeValue(impl, NodeSetters.setMeasurePolicy, columnPolicy)
                    RuntimeHelpers.setNodeValue(impl, NodeSetters.setLocalMap, localMap)
                    val setKeyHash: NodeSetter = NodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setNodeValue(impl, NodeSetters.setModifier, materialized)
                    // The column's single child is ColumnContent.show, emitted while the node is
                    // still open so it runs before endNode(true).
                    ColumnContent.show(null, impl, 6)
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            14 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                // When shouldExecute is true this branch emits nothing. It only calls
                // skipToGroupEnd on the false path, and branch 28 behaves the same.
                if (!impl.shouldExecute(force, shouldRender)) {
                    impl.skipToGroupEnd()
                }
            }

            15 -> {
                val composer = p1 as UiComposer
                // The incoming flags are cast but ignored. EmbeddedContent.render always runs,
                // with flags from RuntimeHelpers.updateChangedFlags(1), and no shouldExecute check
                // is made.
                p2 as Int
                EmbeddedContent.render(RuntimeHelpers.updateChangedFlags(1), composer)
            }

            16 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    TextViews.text(
                        StringResources.load(2132082802, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, null, impl, 0, 0, 131070
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            17 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The painter comes from a drawable id through the composer, and it is the
                    // first argument of the B1_2.c call below.
                    val painter: ImagePainter = Painters.painter(2131231136, 0, impl)
                    val sized: UiModifier = androidx.compose.foundation.layout.e_2.o(EmptyModifier.instance, 84f)
                    val shapeLocal: LocalValueKey = ShapeLocals.local
                    // The modifier chain starts from e_2.o with 84f. It is clipped to the
                    // cardShape read from the ShapeLocals value, which must be a CornerShapes.
                    val clipped: UiModifier =
                        ClipModifiers.clip(sized, (impl.consume(shapeLocal) as CornerShapes).cardShape)
                    val colorLocal: LocalValueKey = ColorLocals.local
                    // The outer modifier wraps the clipped one in a 4f border using surfaceColor
                    // and the same cardShape. a_2.b is then applied with surfaceColor and a
                    // rectangle. The icon itself is tinted with iconTint.
                    B1_2.c(
                        painter, null,
                        androidx.compose.foundation.a_2.b(
                            BorderModifiers.border(
                                clipped, 4f, (impl.consume(colorLocal) as Palette).surfaceColor(),
                                (impl.consume(shapeLocal) as CornerShapes).cardShape
                            ),
                            (impl.consume(colorLocal) as Palette).surfaceColor(), BasicShapes.rectangle
                        ),
                        (impl.consume(colorLocal) as Palette).iconTint(), null, impl, 48, 16
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            18 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // Branches 18, 20 and 21 pass a style from the TypeScale: headerStyle here,
                    // labelStyle in the other two. Their trailing int is 65534 instead of 131070.
                    TextViews.text(
                        StringResources.load(2132085078, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, (impl.consume(TypographyLocals.local) as TypeScale).headerStyle, impl, 0, 0, 65534
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            19 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The check icon is drawn with a loaded description, the modifier from e_2.o
                    // with 16f, and the palette's accentTint color.
                    val icon: VectorIcon = AppIcons.checkIcon()
                    val description = StringResources.load(2132088143, impl)
                    val tint = (impl.consume(ColorLocals.local) as Palette).accentTint()
                    B1_2.b(
                        icon, description, androidx.compose.foundation.layout.e_2.o(EmptyModifier.instance, 16f),
                        tint, null, false, impl, 384, 48
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            20 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    TextViews.text(
                        StringResources.load(2132089202, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, (impl.consume(TypographyLocals.local) as TypeScale).labelStyle, impl, 0, 0, 65534
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            21 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    TextViews.text(
                        StringResources.load(2132089204, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, (impl.consume(TypographyLocals.local) as TypeScale).labelStyle, impl, 0, 0, 65534
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            22 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    TextViews.text(
                        StringResources.load(2132089207, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, null, impl, 0, 0, 131070
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            23 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The same fixed arguments as branch 6 go to LoadingViews.indicator instead of
                    // Indicators.indicator.
                    LoadingViews.indicator(0, 3, 0L, impl, null)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            24 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    TextViews.text(
                        StringResources.load(2132083293, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, null, impl, 0, 0, 131070
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            25 -> {
                // Like branch 4, this branch only casts its two arguments, here to Boolean and
                // ToggleEvent, and has no other effect.
                p1 as Boolean
                p2 as ToggleEvent
            }

            26 -> {
                val composer = p1 as UiComposer
                p2 as Int
                // The flags argument is ignored, as in branch 15. PanelContent.render always runs
                // with flags from RuntimeHelpers.updateChangedFlags(7).
                PanelContent.render(RuntimeHelpers.updateChangedFlags(7), composer)
            }

            27 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The check icon here gets its own loaded description and the modifier from
                    // d_2.g with 4f, but no tint, unlike branch 19.
                    val padded: UiModifier = androidx.compose.foundation.layout.d_2.g(EmptyModifier.instance, 4f)
                    B1_2.b(
                        AppIcons.checkIcon(), StringResources.load(2132087101, impl), padded, 0L, null, false, impl,
                        384, 56
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            28 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                // As in branch 14, nothing is drawn on the true path; only the skip runs when
                // shouldExecute is false.
                if (!impl.shouldExecute(force, shouldRender)) {
                    impl.skipToGroupEnd()
                }
            }

            else -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val force = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(force, shouldRender)) {
                    // The default check icon has no description and no modifier, only the
                    // palette's iconTint color.
                    B1_2.b(
                        AppIcons.checkIcon(), null, null, (impl.consume(ColorLocals.local) as Palette).iconTint(), null,
                        false, impl, 48, 52
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        // Every branch, including those that only cast, reaches this single return.
        return Unit
    }
}
