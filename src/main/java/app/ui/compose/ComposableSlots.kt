/*
 * Renders one small piece of composable UI, chosen by the fixed slotIndex, each time the instance
 * is called as a three-argument function. The first argument carries the slot's own input
 * (snackbar data, padding values or a text field scope) or is ignored, the second is the
 * ComposerImpl, and the third holds the caller's change flags. Most branches turn those flags into
 * a dirty test, then either emit their content or call skipToGroupEnd. Column and row branches
 * emit a layout node by hand: start or reuse the node, set its measure policy, locals, key hash
 * and modifier, emit the children, then close it with end(true). The instance keeps no state of
 * its own beyond slotIndex; remembered lambdas and callbacks live in the composer.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import bannercontent.BannerContent
import banners.BannerType
import banners.Banners
import cardcontent.CardSlots
import checks.Preconditions
import com.google.android.gms.internal.measurement.B1_2
import common.Placeholders
import common.ScrollModifiers
import contextcontent.ContextContent
import app.carousel.Dimens
import fieldicons.FieldIcons
import fields.TextFieldScope
import helpers.LayoutHelpers
import icons.AppIcons
import images.Images
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicy
import layout.ColumnScopeImpl
import layout.Columns
import layout.FixedPadding
import layout.InsetPaddings
import androidx.compose.foundation.layout.PaddingValues
import layout.RowPolicy
import layout.Rows
import layout.SpacedArrangement
import lists.Lists
import modifiers.Materializer
import node.KeyHashSetter
import node.NodeFactory
import node.NodeSetters
import resources.Strings
import androidx.compose.runtime.ComposerImpl
import runtime.ComposerSentinels
import runtime.LocalMap
import runtime.ProvidableLocal
import runtime.Updaters
import screencontent.ScreenContent
import scrolling.ScrollState
import shape.CornerShape
import sheetcontent.SheetSlots
import snackbar.SnackbarData
import spacers.Spacers
import spacing.Spacing
import surfaces.Surfaces
import textstyle.TextStyle
import texts.Texts
import theme.ColorLocals
import theme.Colors
import theme.ShapeLocals
import theme.Shapes
import theme.Typography
import theme.TypographyLocals
import sdk.Alignments
import sdk.EmptyModifier
import sdk.HorizontalAlignment
import androidx.compose.ui.Modifier
import kotlin.reflect.KFunction

/**
 * Composable content slots; [slotIndex] selects which slot this instance renders.
 */
class ComposableSlots(
    val slotIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on slotIndex and always returns Unit. p2 must be a ComposerImpl and p3 an Int in
     * every branch. Branches that cast p1 require the matching type (SnackbarData, PaddingValues
     * or TextFieldScope), and a wrong type ends in a ClassCastException before anything is
     * emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Slots 23 to 28 hand off to the private methods below. Any value outside 0 to 28,
        // negative ones included, falls through to the else branch.
        when (slotIndex) {
            0 -> {
                // Snackbar slot: the message text from the data's visuals is shown through
                // ErrorMessages.
                val data = p1 as SnackbarData
                var changed = p3 as Int
                // When bits 1 and 2 of the flags are both clear, the caller gave no verdict on the
                // parameter, so the composer is asked directly. The answer is ORed in as 4 when
                // the value changed and 2 when it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(data)) 4 else 2
                }
                // The body can be skipped only when the masked flags equal exactly 18: bit 0
                // clear, the parameter bits reporting "same" (2) and bit 4 set. Example: flags 16
                // with unchanged data give 16|2 = 18, so dirty is false. Flags 0 give 2, so dirty
                // is true. Flags 17 give 19, so dirty is true.
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                // shouldExecute receives both the dirty verdict and bit 0. When it declines, the
                // else branch must call skipToGroupEnd so the composer moves past this group's
                // recorded content instead of losing it.
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // The trailing 0 passes no change information to errorMessage, so that call
                    // judges its own input.
                    ErrorMessages.errorMessage(data.visuals().message, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Behaves exactly as slot 0.
                val data = p1 as SnackbarData
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(data)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    ErrorMessages.errorMessage(data.visuals().message, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Empty top app bar slot
                val changed = p3 as Int
                // With no parameter to check, only bits 0 and 4 count. Example: flags 16 give 16,
                // so the body may be skipped. Flags 17 or 0 make it dirty.
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                // Nothing is emitted even when dirty, so this slot renders empty. It still skips
                // its group when allowed.
                if (!composer.shouldExecute(dirty, skipFlag)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val changed = p3 as Int
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Shows a single drawable resource through Images.image, using the same
                    // e_2.d(…, 1.0f) modifier that slot 13 names fullWidth.
                    Images.image(2131231697, null, e_2.d(EmptyModifier.INSTANCE, 1.0f), null, null,
                        0.0f, null, composer, 432, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val changed = p3 as Int
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // The text comes from a string resource and is styled with the headline style
                    // read from the current typography local.
                    Texts.text(Strings.stringResource(2132088048, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocals.LOCAL) as Typography).headline, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val changed = p3 as Int
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Same shape as slot 4, but with a different string and the body style.
                    Texts.text(Strings.stringResource(2132088049, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocals.LOCAL) as Typography).body, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Column holding a weighted lazy list
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                // PaddingValues is the only parameter here, so its change state comes from the
                // composer when the caller left bits 1 and 2 clear.
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // e_2.c is used directly as the starting modifier. Spacing.contentPadding is
                    // reused for the modifier's side values, for the item spacing and for the
                    // list's content padding, so changing it moves all three together.
                    val fill: FillElement = e_2.c
                    val padding = Spacing.contentPadding
                    val modifier: Modifier = d_2.j(fill, padding, paddingValues.top(), padding, paddingValues.bottom())
                    val policy: ColumnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // The compound key hash, the current locals and the materialized modifier are
                    // all read before the node is started. They describe this position in the
                    // composition and are written into the node right after.
                    val keyHash = composer.compoundKeyHash
                    val locals: LocalMap = composer.currentLocals()
                    val materialized: Modifier = Materializer.materialize(composer, modifier)
                    val factory: NodeFactory = NodeSetters.factory
                    // Opens the node group. On first composition a new node comes from the
                    // factory; on recomposition the existing node is reused. Every Updaters.set
                    // below applies to that current node, so it must come after this step.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updaters.set records each property against the node, in a fixed order:
                    // measure policy, local map, key hash, then modifier.
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, policy)
                    Updaters.set(composer, NodeSetters.setLocalMap, locals)
                    val keyHashSetter: KeyHashSetter = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insertion, or when the remembered hash differs
                    // from the current one. Otherwise the write is left out so an unchanged node
                    // is not touched.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set to true is the standard Compose weight element.
                    // It lets the lazy list take the column's remaining height.
                    val element = LayoutWeightElement(1.0f, true)
                    val arrangement: SpacedArrangement = Arrangements.spacedBy(padding)
                    val contentPadding: FixedPadding = d_2.c(0.0f, 0.0f, 0.0f, padding, 7)
                    // The list content lambda is remembered in the composer. ListContents(0) is
                    // built only when the slot table still holds the EMPTY sentinel, so later
                    // recompositions pass the same instance to lazyColumn.
                    var content = composer.rememberedValue()
                    if (content === ComposerSentinels.EMPTY) {
                        content = ListContents(0)
                        composer.updateRememberedValue(content)
                    }
                    Lists.lazyColumn(element, null, contentPadding, false, arrangement, null, null, false, null,
                        content as Function1<Any?, Unit>, composer, 805306368, 490)
                    // Closes the node opened by startReusableNode. Each dirty branch that starts a
                    // node ends it here, and skipping this call would leave the composer's group
                    // unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val changed = p3 as Int
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Plain body-style text for a different string resource.
                    Texts.text(Strings.stringResource(2132088062, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocals.LOCAL) as Typography).body, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val changed = p3 as Int
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Delegates entirely to FieldIcons.leadingIcon with null as its first argument
                    // and no change flags.
                    FieldIcons.leadingIcon(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Image with a title and a description below it
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    val base: EmptyModifier = EmptyModifier.INSTANCE
                    // The column's modifier applies the incoming padding values first and a 16f
                    // value after them through d_2 helpers. The children use the unpadded base
                    // modifier.
                    val modifier: Modifier = d_2.g(d_2.f(base, paddingValues), 16f)
                    val policy: ColumnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals: LocalMap = composer.currentLocals()
                    val materialized: Modifier = Materializer.materialize(composer, modifier)
                    val factory: NodeFactory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, policy)
                    Updaters.set(composer, NodeSetters.setLocalMap, locals)
                    val keyHashSetter: KeyHashSetter = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    // 24f is shared by the spacer above the image and the one below it. Only the
                    // gap between title and description differs, at 8f.
                    val spacing = 24f
                    val column: ColumnScopeImpl = ColumnScopeImpl.INSTANCE
                    Spacers.verticalSpace(column, spacing, composer, 54)
                    // The image is centred within the column through the column scope's align,
                    // while the column itself keeps start alignment.
                    Images.image(2131230990, null, e_2.f(column.align(Alignments.centerHorizontally, base), 138f),
                        null, null, 0.0f, null, composer, 48, 120)
                    Spacers.verticalSpace(column, spacing, composer, 54)
                    val title = Strings.stringResource(2132083809, composer)
                    // The typography local is read once into a variable and consumed twice, once
                    // for the headline title and once for the body description.
                    val typographyLocal: ProvidableLocal = TypographyLocals.LOCAL
                    Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).headline, composer, 0, 0, 65534)
                    Spacers.verticalSpace(column, 8f, composer, 54)
                    Texts.text(Strings.stringResource(2132083808, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.consume(typographyLocal) as Typography).body, composer, 0, 0, 65534)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val changed = p3 as Int
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Reads the body style before building the text. Otherwise it matches slot 7
                    // with another string.
                    val style: TextStyle = (composer.consume(TypographyLocals.LOCAL) as Typography).body
                    Texts.text(Strings.stringResource(2132084455, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val data = p1 as SnackbarData
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(data)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Error banner whose inner content is a remembered BannerContent built with
                    // the current data and variant 0. No action label or callback is passed.
                    Banners.banner(null, BannerType.Error, null, false, null, null, null,
                        ComposableLambdas.remember(-1532704849, BannerContent(data, 0), composer), composer, 805306416, 509)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Scrollable column with an image, a title and a description
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // The scroll state is remembered in the composer, so the scroll position
                    // survives recomposition of this slot.
                    val scrollState: ScrollState = ScrollModifiers.rememberScroll(composer)
                    val base: EmptyModifier = EmptyModifier.INSTANCE
                    // The modifier chain starts from full width, adds vertical scrolling with the
                    // remembered state, then the incoming padding, and finally insets padding over
                    // the result.
                    val modifier: Modifier = InsetPaddings.insetsPadding(d_2.f(ScrollModifiers.verticalScroll(e_2.d(base,
                        1.0f), scrollState, 14), paddingValues))
                    val policy: ColumnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals: LocalMap = composer.currentLocals()
                    val materialized: Modifier = Materializer.materialize(composer, modifier)
                    val factory: NodeFactory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, policy)
                    Updaters.set(composer, NodeSetters.setLocalMap, locals)
                    val keyHashSetter: KeyHashSetter = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    val column: ColumnScopeImpl = ColumnScopeImpl.INSTANCE
                    Spacers.verticalSpace(column, 16f, composer, 54)
                    // e_2.p(base, 203f, 131f) sizes the image. It is centred through the column
                    // scope, as in slot 9.
                    val imageSize: Modifier = e_2.p(base, 203f, 131f)
                    Images.image(2131231752, null, column.align(Alignments.centerHorizontally, imageSize), null, null, 0.0f, null, composer, 48, 120)
                    Spacers.verticalSpace(column, 24f, composer, 54)
                    val title = Strings.stringResource(2132089159, composer)
                    val typographyLocal: ProvidableLocal = TypographyLocals.LOCAL
                    val titleStyle: TextStyle = (composer.consume(typographyLocal) as Typography).headline
                    val colorLocal: ProvidableLocal = ColorLocals.LOCAL
                    // Title and description both take onSurface from the colour local as an
                    // explicit colour, unlike the earlier text slots that pass 0L.
                    Texts.text(title, null, (composer.consume(colorLocal) as Colors).onSurface(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65530)
                    Spacers.verticalSpace(column, 8f, composer, 54)
                    val description = Strings.stringResource(2132089156, composer)
                    val bodyStyle: TextStyle = (composer.consume(typographyLocal) as Typography).body
                    Texts.text(description, null, (composer.consume(colorLocal) as Colors).onSurface(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 65530)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Scrollable column with a full-width surface
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Starts from e_2.c, applies the incoming padding, then makes the whole column
                    // scroll vertically with a remembered scroll state.
                    val modifier: Modifier = ScrollModifiers.verticalScroll(d_2.f(e_2.c,
                        paddingValues), ScrollModifiers.rememberScroll(composer), 14)
                    // Uses spaceBetween rather than top arrangement, and passes 6 as flags instead
                    // of the 0 used by the other columns.
                    val policy: ColumnPolicy = Columns.measurePolicy(Arrangements.spaceBetween, Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals: LocalMap = composer.currentLocals()
                    val materialized: Modifier = Materializer.materialize(composer, modifier)
                    val factory: NodeFactory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, policy)
                    Updaters.set(composer, NodeSetters.setLocalMap, locals)
                    val keyHashSetter: KeyHashSetter = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    // The surface is built on a full-width modifier that is then adjusted through
                    // d_2 helpers. Dimens.screenMargin feeds one of them, with 24f and 16f passed
                    // as further values.
                    val fullWidth: Modifier = e_2.d(EmptyModifier.INSTANCE, 1.0f)
                    // The surface takes the large shape from the shape local, 4f as a further
                    // value and SheetSlots.content as its body.
                    Surfaces.surface(d_2.k(d_2.i(Dimens.screenMargin(composer),
                        0.0f, 2, fullWidth), 0.0f, 24f, 0.0f, 16f, 5), (composer.consume(ShapeLocals.LOCAL) as Shapes).large, 0L, 0L, 4f, null,
                        SheetSlots.content, composer, 1597440, 44)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val data = p1 as SnackbarData
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(data)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Same banner as slot 11, but with BannerContent variant 1 and its own
                    // remember key.
                    Banners.banner(null, BannerType.Error, null, false, null, null, null,
                        ComposableLambdas.remember(1692897982, BannerContent(data, 1), composer), composer, 805306416, 509)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Surface whose content needs the Android context
                val contextLocal: ProvidableLocal = AndroidCompositionLocals_androidKt.b
                val composer = p2 as ComposerImpl
                // Reads the Android Context from the composition locals. It is handed to
                // ContextContent together with the resolved string and 24.
                val context = composer.consume(contextLocal) as Context
                val text = Strings.stringResource(2132085555, composer)
                // This branch never reads p3 or calls shouldExecute, so the surface is emitted on
                // every call. The surface uses the medium shape and the inverseSurface colour.
                Surfaces.surface(null, (composer.consume(ShapeLocals.LOCAL) as Shapes).medium, (composer.consume(ColorLocals.LOCAL) as Colors).inverseSurface(), 0L, 0.0f, null,
                    ComposableLambdas.remember(-1195952262, ContextContent(24, context, text), composer), composer, 1572864, 57)
                return Unit
            }
            16 -> {
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Passes a modifier built the same way as in slot 13 to ScreenContent.content
                    // and adds no layout of its own.
                    ScreenContent.content(ScrollModifiers.verticalScroll(d_2.f(e_2.c,
                        paddingValues), ScrollModifiers.rememberScroll(composer), 14), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val changed = p3 as Int
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Shows a placeholder whose modifier is sized from Dimens.screenMargin, read
                    // from the composer on each run.
                    Placeholders.placeholder(composer, e_2.s(EmptyModifier.INSTANCE, Dimens.screenMargin(composer)))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val changed = p3 as Int
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Behaves exactly as slot 17.
                    Placeholders.placeholder(composer, e_2.s(EmptyModifier.INSTANCE, Dimens.screenMargin(composer)))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Error banner with an action button bound to the data's performAction
                val data = p1 as SnackbarData
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(data)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    val actionLabel = data.visuals().actionLabel()
                    // Bits 1 to 3 equal to 4 mean the data was reported changed, either by the
                    // caller or by the composer check above. Example: flags 0 with new data become
                    // 4, so this is true. Unchanged data gives 2, so it is false.
                    val dataChanged = (changed and 0xe) == 4
                    // The action callback is remembered in the slot table, so the banner gets the
                    // same reference across recompositions with the same data.
                    var callback = composer.rememberedValue()
                    if (dataChanged || callback === ComposerSentinels.EMPTY) {
                        // A new bound reference is stored when the data changed or nothing was
                        // remembered yet. This keeps the button tied to the current SnackbarData's
                        // performAction.
                        callback = data::performAction
                        composer.updateRememberedValue(callback)
                    }
                    val action = callback as KFunction<*>
                    // Unlike the other banner slots, this one passes the visuals' action label and
                    // the remembered callback, with BannerContent variant 2.
                    Banners.banner(null, BannerType.Error, null, false, null, actionLabel, action as Function0<Unit>,
                        ComposableLambdas.remember(2102881096, BannerContent(data, 2), composer), composer, 805306416, 317)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val data = p1 as SnackbarData
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(data)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Same banner as slot 11, but with BannerContent variant 3.
                    Banners.banner(null, BannerType.Error, null, false, null, null, null,
                        ComposableLambdas.remember(-1598458912, BannerContent(data, 3), composer), composer, 805306416, 509)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                // Scrollable column with an image, a title and a description
                val paddingValues = p1 as PaddingValues
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    val scrollState: ScrollState = ScrollModifiers.rememberScroll(composer)
                    val base: EmptyModifier = EmptyModifier.INSTANCE
                    val modifier: Modifier = InsetPaddings.insetsPadding(d_2.f(ScrollModifiers.verticalScroll(e_2.d(base,
                        1.0f), scrollState, 14), paddingValues))
                    val policy: ColumnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals: LocalMap = composer.currentLocals()
                    val materialized: Modifier = Materializer.materialize(composer, modifier)
                    val factory: NodeFactory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, policy)
                    Updaters.set(composer, NodeSetters.setLocalMap, locals)
                    val keyHashSetter: KeyHashSetter = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    val column: ColumnScopeImpl = ColumnScopeImpl.INSTANCE
                    Spacers.verticalSpace(column, 16f, composer, 54)
                    val imageSize: Modifier = e_2.p(base, 203f, 131f)
                    // Same layout as slot 12, differing only in the image and string resources.
                    Images.image(2131231062, null, column.align(Alignments.centerHorizontally, imageSize), null, null, 0.0f, null, composer, 48, 120)
                    Spacers.verticalSpace(column, 24f, composer, 54)
                    val title = Strings.stringResource(2132089154, composer)
                    val typographyLocal: ProvidableLocal = TypographyLocals.LOCAL
                    val titleStyle: TextStyle = (composer.consume(typographyLocal) as Typography).headline
                    val colorLocal: ProvidableLocal = ColorLocals.LOCAL
                    Texts.text(title, null, (composer.consume(colorLocal) as Colors).onSurface(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65530)
                    Spacers.verticalSpace(column, 8f, composer, 54)
                    val description = Strings.stringResource(2132089151, composer)
                    val bodyStyle: TextStyle = (composer.consume(typographyLocal) as Typography).body
                    Texts.text(description, null, (composer.consume(colorLocal) as Colors).onSurface(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 65530)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val data = p1 as SnackbarData
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as ComposerImpl).changed(data)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    // Same banner as slot 11, but with BannerContent variant 4.
                    Banners.banner(null, BannerType.Error, null, false, null, null, null,
                        ComposableLambdas.remember(-1192437622, BannerContent(data, 4), composer), composer, 805306416, 509)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // These slots moved into private methods. Each takes the same three arguments and
            // returns Unit.
            23 -> return renderOutlinedCardContent(p1, p2, p3)
            24 -> return renderModifierSlot(p1, p2, p3)
            25 -> return renderCardContent(p1, p2, p3)
            26 -> return renderTextFieldSlot(p1, p2, p3)
            27 -> return renderRadioLabelPrimary(p1, p2, p3)
            28 -> return renderRadioLabelSecondary(p1, p2, p3)
            else -> {
                // Fallback text for every unmatched index. It passes null as the style, unlike the
                // earlier text slots that read a style from typography.
                val changed = p3 as Int
                val dirty = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(dirty, skipFlag)) {
                    Texts.text(Strings.stringResource(2132086626, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Outlined card content: an icon surface, a title and a description in a centered column.
     */
    private fun renderOutlinedCardContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        val dirty = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(dirty, skipFlag)) {
            // 16f is used both for the column modifier's value and for the spacer between the icon
            // surface and the title.
            val spacing = 16f
            val base: EmptyModifier = EmptyModifier.INSTANCE
            val modifier: Modifier = d_2.g(base, spacing)
            val alignment: HorizontalAlignment = Alignments.centerHorizontally
            // The column centres its children horizontally, and the flags value 48 goes with that
            // alignment argument.
            val policy: ColumnPolicy = Columns.measurePolicy(Arrangements.top, alignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val locals: LocalMap = composer.currentLocals()
            val materialized: Modifier = Materializer.materialize(composer, modifier)
            val factory: NodeFactory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, NodeSetters.setMeasurePolicy, policy)
            Updaters.set(composer, NodeSetters.setLocalMap, locals)
            val keyHashSetter: KeyHashSetter = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
            }
            Updaters.set(composer, NodeSetters.setModifier, materialized)
            // The icon surface is built on e_2.o(base, 40f) and coloured with the surfaceVariant
            // and onSurfaceVariant colours from the colour local. Its body is CardSlots.icon.
            val iconModifier: Modifier = e_2.o(base, 40f)
            val shape: CornerShape = (composer.consume(ShapeLocals.LOCAL) as Shapes).medium
            val colorLocal: ProvidableLocal = ColorLocals.LOCAL
            Surfaces.surface(iconModifier, shape, (composer.consume(colorLocal) as Colors).surfaceVariant(), (composer.consume(colorLocal) as Colors).onSurfaceVariant(), 0.0f, null, CardSlots.icon, composer, 1572870, 48)
            val column: ColumnScopeImpl = ColumnScopeImpl.INSTANCE
            Spacers.verticalSpace(column, spacing, composer, 54)
            // Title and description each get their own e_2.d(base, 1.0f) modifier, the same form
            // that slot 13 names fullWidth. Both texts also pass 3 in the same argument position.
            val titleModifier: Modifier = e_2.d(base, 1.0f)
            val title = Strings.stringResource(2132089657, composer)
            val typographyLocal: ProvidableLocal = TypographyLocals.LOCAL
            Texts.text(title, titleModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).title, composer, 48, 0,
                65020)
            Spacers.verticalSpace(column, 4f, composer, 54)
            val descriptionModifier: Modifier = e_2.d(base, 1.0f)
            Texts.text(Strings.stringResource(2132089656, composer), descriptionModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as Typography).caption, composer, 48, 0, 65020)
            // Closes the centred column node opened above.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Empty modifier slot; only skips when nothing changed.
     */
    private fun renderModifierSlot(modifier: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        val dirty = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val composer = composerArg as ComposerImpl
        // Nothing is drawn. The only work is honouring the skip decision, and the modifier
        // argument is never read.
        if (!composer.shouldExecute(dirty, skipFlag)) {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Card content: a row with an icon followed by a text.
     */
    private fun renderCardContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        val dirty = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(dirty, skipFlag)) {
            val base: EmptyModifier = EmptyModifier.INSTANCE
            // The row is built on the full-width modifier with an 8f value applied through d_2.g.
            // The same 8f is passed again to the modifier handed to B1_2.b.
            val fullWidth: Modifier = e_2.d(base, 1.0f)
            val spacing = 8f
            val modifier: Modifier = d_2.g(fullWidth, spacing)
            // A row policy with start arrangement and top alignment, so the icon and the text line
            // up from their top edges.
            val policy: RowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals: LocalMap = composer.currentLocals()
            val materialized: Modifier = Materializer.materialize(composer, modifier)
            val factory: NodeFactory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, NodeSetters.setMeasurePolicy, policy)
            Updaters.set(composer, NodeSetters.setLocalMap, locals)
            val keyHashSetter: KeyHashSetter = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
            }
            Updaters.set(composer, NodeSetters.setModifier, materialized)
            // AppIcons.info() is passed to B1_2.b together with a modifier built from the base.
            B1_2.b(AppIcons.info(), null, d_2.k(base, 0.0f, 0.0f, spacing, 0.0f, 11), 0L, null,
                false, composer, 432, 56)
            // The text uses the body style passed through TypographyLocals.emphasized rather than
            // the plain body style.
            Texts.text(Strings.stringResource(2132089741, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                TypographyLocals.emphasized((composer.consume(TypographyLocals.LOCAL) as Typography).body), composer, 0, 0, 65534)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Text field slot showing an icon through the field's scope.
     */
    private fun renderTextFieldSlot(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as TextFieldScope
        var changed = changedArg as Int
        // The text field scope is this slot's parameter, so its change state is filled in from the
        // composer when the caller gave none.
        if ((changed and 6) == 0) {
            changed = changed or if ((composerArg as ComposerImpl).changed(scope)) 4 else 2
        }
        val dirty = (changed and 0x13) != 18
        val skipFlag = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(dirty, skipFlag)) {
            // The scope's change bits (1 to 3) are shifted into bits 10 to 12 for the icon call,
            // and 0x30 is always added. Example: flags 4 give 4 shl 9 = 0x800, masked to 0x800,
            // then 0x830.
            scope.icon(AppIcons.search(), null, composer, ((changed shl 9) and 0x1c00) or 0x30)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Radio button label.
     */
    private fun renderRadioLabelPrimary(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val changed = changedArg as Int
        val dirty = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(dirty, skipFlag)) {
            // Shows a string resource with no style, so the style is left to Texts.text itself.
            Texts.text(Strings.stringResource(2132086628, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Radio button label.
     */
    private fun renderRadioLabelSecondary(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Same as the primary label, with a different string resource.
        val changed = changedArg as Int
        val dirty = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val composer = composerArg as ComposerImpl
        if (composer.shouldExecute(dirty, skipFlag)) {
            Texts.text(Strings.stringResource(2132086627, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
