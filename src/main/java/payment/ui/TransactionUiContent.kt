/*
 * Renders UI for a payment transaction screen through one Function2 object whose id picks one of
 * four composable bodies: a header with an icon, two texts and a full-width button (0), a shaped
 * box (1), a transaction item card (2), and a clickable colored box (any other id). Each body
 * receives the Composer and a changed bitmask as its two arguments, emits its layout nodes
 * directly on the ComposerImpl, and returns Unit. The captured value and color are fixed at
 * construction and shared by every call. Each body casts capture to the type it expects, so an id
 * paired with the wrong capture fails with a ClassCastException.
 */
package payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import buttons.ButtonComposables
import buttons.ButtonSize
import callbacks.CallbackLambda
import catalog.IconCatalog
import catalog.TagComposables
import clickable.ClickableComposables
import components.IconComposables
import ralvalix.ComposableLambdas
import prinetix.PrineTix
import design.ImageSize
import design.Images
import design.Spacing
import drawing.ColorDrawLambda
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi
import icon.IconSize
import itemlambdas.ItemContentLambda
import nodes.NodeUpdates
import resources.Strings
import shapes.ShapeComposables
import spacers.Spacers
import status.StatusComposables
import tags.TagIntent
import text.TextComposables
import theme.ColorLocals
import theme.TypographyLocals
import transactions.TransactionType

// One class serves several composable bodies; `id` selects which one runs.
class ComposableContentLambda(capture: Any?, color: Long, id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. 0, 1 and 2 pick their own bodies, and every other value,
     * negatives included, falls through to the clickable-box body.
     */
    @JvmField
    val id: Int = id

    /**
     * Holds the one input each body needs: a () -> Unit click handler for 0, a Shape for 1, a
     * TransactionItemUi for 2, and a Function1 callback otherwise. invoke casts it unchecked, so a
     * mismatch surfaces only when the lambda runs.
     */
    @JvmField
    val capture: Any? = capture

    /**
     * Packed color, used differently by each body. Body 0 resolves it through ColorLocals for the
     * icon and texts, bodies 1 and 2 pass it on unchanged, and the last body turns it into a
     * background draw lambda.
     */
    @JvmField
    val color: Long = color

    /**
     * Builds a shape-capturing instance. It forwards 1 whatever id is passed, so an instance made
     * this way always renders the shaped box.
     */
    constructor(shape: Shape, color: Long, id: Int) : this(shape as Any?, color, 1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.id) {
            0 -> {
                val onClick = this.capture as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed carry the caller's change state. If they equal 2,
                // changedParams is false and shouldExecute may skip the body. For example, changed
                // = 6 gives 6 and 3 = 2, so false; changed = 1 gives true with a dirty bit of 1.
                val changedParams = (changed and 3) != 2
                val dirtyFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                // When skipped, skipToGroupEnd keeps everything emitted last time. Otherwise the
                // whole node tree below is emitted again in the same order, which the composer
                // relies on to match slots.
                if (composerImpl.shouldExecute(changedParams, dirtyFlag)) {
                    val containerPadding = Spacing.containerPadding
                    val base = Modifier
                    val outerModifier = base.padding(containerPadding)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    // Outer column stacks its children from the top, aligned to the start, inside
                    // the container padding.
                    val outerPolicy = columnMeasurePolicy(top, start, composerImpl, 0)
                    val outerHash = composerImpl.compoundKeyHash
                    val outerLocals = composerImpl.currentCompositionLocalMap
                    val outerMaterialized = materializeModifier(composerImpl, outerModifier)
                    val factory = ComposeUiNode.Constructor
                    // Every node follows the same sequence. It opens a reusable node, creates it
                    // on first insertion or reuses the existing one, then sets measure policy,
                    // composition locals, key hash and modifier, and is later closed by endNode.
                    // Each startReusableNode needs exactly one endNode, in nesting order.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composerImpl).set(outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composerImpl).set(outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs, so an unchanged node skips this update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                        NodeUpdates.setCompositeKeyHash(outerHash, composerImpl, outerHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composerImpl).set(outerMaterialized, setModifier)
                    val itemSpacing = Spacing.itemSpacing
                    // Row placing the icon next to the text column, with children spaced by
                    // itemSpacing and aligned to the top.
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(itemSpacing), Alignment.Top, composerImpl, 0)
                    val rowHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = materializeModifier(composerImpl, base)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        NodeUpdates.setCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                    // Top offset moves the icon down so it lines up with the first text line
                    // beside it.
                    val iconModifier = base.padding(top = Spacing.iconTopOffset)
                    val iconSize = IconSize.Small
                    val headerIcon = IconCatalog.headerIcon()
                    val color = this.color
                    IconComposables.Icon(
                        headerIcon, null, iconModifier, ColorLocals.resolveColor(color, composerImpl), iconSize, false,
                        composerImpl, 24624, 32,
                    )
                    val textsPolicy = columnMeasurePolicy(top, start, composerImpl, 0)
                    val textsHash = composerImpl.compoundKeyHash
                    val textsLocals = composerImpl.currentCompositionLocalMap
                    val textsMaterialized = materializeModifier(composerImpl, base)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(textsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(textsLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != textsHash) {
                        NodeUpdates.setCompositeKeyHash(textsHash, composerImpl, textsHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(textsMaterialized, setModifier)
                    // Headline text comes from a string resource, styled with the highlighted form
                    // of the body typography and tinted with the resolved captured color.
                    val headline = Strings.string(2132087290, composerImpl)
                    val headlineColor = ColorLocals.resolveColor(color, composerImpl)
                    val typographyLocal = TypographyLocals.LocalTypography
                    TextComposables.Text(
                        headline, null, headlineColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        TypographyLocals.highlight(composerImpl.consume(typographyLocal).bodyStyle),
                        composerImpl, 0, 0, 65530,
                    )
                    val columnScope = ColumnScopeInstance
                    // Gap between the headline and the second text. The spacer is built on
                    // ColumnScopeInstance because it sits inside the text column.
                    Spacers.verticalSpacer(columnScope, itemSpacing, composerImpl, 6)
                    TextComposables.Text(
                        Strings.string(2132087289, composerImpl), null, ColorLocals.resolveColor(color, composerImpl),
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        composerImpl.consume(typographyLocal).bodyStyle, composerImpl, 0, 0, 65530,
                    )
                    // The larger section spacing at the end of the text column separates the texts
                    // from the button below the row.
                    Spacers.verticalSpacer(columnScope, Spacing.sectionSpacing, composerImpl, 6)
                    // The first endNode closes the text column and the second closes the row. The
                    // button that follows becomes the outer column's last child, placed under the
                    // row.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    val buttonModifier = base.fillMaxWidth(1.0f)
                    // Full-width button whose click runs the captured handler directly, labeled
                    // from a string resource.
                    ButtonComposables.Button(
                        onClick, Strings.string(2132087288, composerImpl), buttonModifier, ButtonSize.Medium, null,
                        null, false, null, null, false, null, composerImpl, 3456, 4080,
                    )
                    // Closes the outer column opened at the start of this body.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Renders the captured shape filled with the captured color. The flags handed to
                // ShapedBox come from updateChangedFlags(385), not from p2.
                val shape = this.capture as Shape
                val composer = p1 as Composer
                p2 as Int
                val flags = updateChangedFlags(385)
                ShapeComposables.ShapedBox(shape, this.color, composer, flags)
                return Unit
            }
            2 -> {
                val item = this.capture as TransactionItemUi
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val dirtyFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedParams, dirtyFlag)) {
                    // 16 dp serves three roles here: card padding, the gap before the content row,
                    // and the gap between title and amount.
                    val padding = 16.dp
                    val base = Modifier
                    val outerModifier = base.padding(padding)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val outerPolicy = columnMeasurePolicy(top, start, composerImpl, 0)
                    val outerHash = composerImpl.compoundKeyHash
                    val outerLocals = composerImpl.currentCompositionLocalMap
                    val outerMaterialized = materializeModifier(composerImpl, outerModifier)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composerImpl).set(outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composerImpl).set(outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                        NodeUpdates.setCompositeKeyHash(outerHash, composerImpl, outerHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composerImpl).set(outerMaterialized, setModifier)
                    val headerModifier = base.fillMaxWidth(1.0f)
                    val centerVertically = Alignment.CenterVertically
                    // Header row spans the full width. SpaceBetween pushes the headline and the
                    // optional tag to opposite ends, and both are centered vertically.
                    val headerPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composerImpl, 54)
                    val headerHash = composerImpl.compoundKeyHash
                    val headerLocals = composerImpl.currentCompositionLocalMap
                    val headerMaterialized = materializeModifier(composerImpl, headerModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(headerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(headerLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                        NodeUpdates.setCompositeKeyHash(headerHash, composerImpl, headerHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(headerMaterialized, setModifier)
                    // Headline resource depends on item.type. Purchase selects the first resource
                    // and any other type selects the second; both are formatted with partnerName
                    // as their only argument.
                    val headline = Strings.formattedString(
                        if (item.type == TransactionType.Purchase) 2132088581 else 2132088582,
                        arrayOf<Any?>(item.partnerName),
                        composerImpl,
                    )
                    val typographyLocal = TypographyLocals.LocalTypography
                    val labelStyle = composerImpl.consume(typographyLocal).labelStyle
                    val colorsLocal = ColorLocals.LocalColors
                    TextComposables.Text(
                        headline, null, composerImpl.consume(colorsLocal).primaryTextColor(), 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65530,
                    )
                    // Separate group keys for the highlighted and plain cases keep the tag's slots
                    // apart. When isHighlighted toggles, the group is replaced rather than
                    // misaligning later slots, and endReplaceGroup closes whichever branch ran.
                    if (item.isHighlighted) {
                        composerImpl.startReplaceGroup(-1012293912)
                        TagComposables.Tag(
                            Strings.string(2132088702, composerImpl), null, TagIntent.Info, null, null, composerImpl,
                            384, 58,
                        )
                    } else {
                        composerImpl.startReplaceGroup(-1022014210)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the header row. The status and spacers below belong to the outer
                    // column.
                    composerImpl.endNode()
                    val smallSpacing = 8.dp
                    val columnScope = ColumnScopeInstance
                    Spacers.verticalSpacer(columnScope, smallSpacing, composerImpl, 54)
                    // Status line sits between an 8 dp gap after the header and a 16 dp gap before
                    // the content row.
                    StatusComposables.TransactionStatus(item.status, composerImpl, 0)
                    Spacers.verticalSpacer(columnScope, padding, composerImpl, 54)
                    // Content row holds the image, a spacer, the weighted details column, a spacer
                    // and the trailing icon, packed from the start and centered vertically.
                    val contentPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
                    val contentHash = composerImpl.compoundKeyHash
                    val contentLocals = composerImpl.currentCompositionLocalMap
                    val contentMaterialized = materializeModifier(composerImpl, base)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(contentPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(contentLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != contentHash) {
                        NodeUpdates.setCompositeKeyHash(contentHash, composerImpl, contentHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(contentMaterialized, setModifier)
                    // Image is loaded from item.imageUrl at medium size. Its content lambda is
                    // remembered through ComposableLambdas.rememberLambda with the item captured.
                    Images.ItemImage(
                        item.imageUrl, ImageSize.MEDIUM, null,
                        ComposableLambdas.rememberLambda(1089101144, ItemContentLambda(15, item), composerImpl),
                        composerImpl, 3120, 4,
                    )
                    val rowScope = RowScopeInstance
                    Spacers.horizontalSpacer(rowScope, smallSpacing, composerImpl, 54)
                    // weight(1f, fill = true) gives the details column all width left after the
                    // image, spacers and icon. This keeps the trailing icon at the row's end.
                    val weightedModifier = with(rowScope) { base.weight(1.0f, true) }
                    val detailsPolicy = columnMeasurePolicy(top, start, composerImpl, 0)
                    val detailsHash = composerImpl.compoundKeyHash
                    val detailsLocals = composerImpl.currentCompositionLocalMap
                    val detailsMaterialized = materializeModifier(composerImpl, weightedModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(detailsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(detailsLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != detailsHash) {
                        NodeUpdates.setCompositeKeyHash(detailsHash, composerImpl, detailsHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(detailsMaterialized, setModifier)
                    // Title text uses the title typography from LocalTypography and no explicit
                    // color.
                    TextComposables.Text(
                        item.title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                        composerImpl.consume(typographyLocal).titleStyle, composerImpl, 0, 3120, 55294,
                    )
                    Spacers.verticalSpacer(columnScope, padding, composerImpl, 54)
                    // Precondition: amount must be non-null. A null amount throws
                    // IllegalArgumentException during composition, and the card stops rendering
                    // here.
                    val amount = requireNotNull(item.amount)
                    val captionStyle = composerImpl.consume(typographyLocal).captionStyle
                    // Amount is drawn in the captured color exactly as stored, unlike body 0,
                    // which resolves the color through ColorLocals first.
                    TextComposables.Text(
                        amount, null, this.color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, captionStyle,
                        composerImpl, 0, 0, 65530,
                    )
                    // Closes the details column. The spacer and trailing icon that follow are
                    // children of the content row.
                    composerImpl.endNode()
                    Spacers.horizontalSpacer(rowScope, smallSpacing, composerImpl, 54)
                    val trailingIcon = IconCatalog.trailingIcon()
                    val iconSize = IconSize.Small
                    val iconTint = composerImpl.consume(colorsLocal).trailingIconColor()
                    // Trailing icon is tinted with the theme's trailing icon color, not the
                    // captured color, and padded by 8 dp on every side.
                    IconComposables.Icon(
                        trailingIcon, null, base.padding(smallSpacing), iconTint, iconSize, false, composerImpl,
                        25008, 32,
                    )
                    // Closes the content row; the next endNode closes the outer card column.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val callback = this.capture as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedParams = (changed and 3) != 2
                val dirtyFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedParams, dirtyFlag)) {
                    // Wraps the callback in a zero-argument click handler and remembers it. A new
                    // wrapper is built only when the callback changed or nothing is stored yet
                    // (Composer.Empty), so recompositions with the same callback keep the same
                    // handler instance.
                    val callbackChanged = composerImpl.changed(callback)
                    var rememberedClick = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (callbackChanged || rememberedClick == empty) {
                        rememberedClick = CallbackLambda(callback, 4)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    val color = this.color
                    val colorChanged = composerImpl.changed(color)
                    // The second remembered slot is read after the first, so these two reads must
                    // stay in this order. The draw lambda is rebuilt only when the color changed
                    // or the slot is still empty.
                    var rememberedDraw = composerImpl.rememberedValue()
                    if (colorChanged || rememberedDraw == empty) {
                        rememberedDraw = ColorDrawLambda(color, 21)
                        composerImpl.updateRememberedValue(rememberedDraw)
                    }
                    val onDraw = rememberedDraw as DrawScope.() -> Unit
                    // Clickable box using the remembered handler, painting the color behind its
                    // content with drawBehind, and showing PrineTix.iconContent as that content.
                    ClickableComposables.ClickableBox(
                        onClick, Modifier.drawBehind(onDraw), false, null, null, PrineTix.iconContent,
                        composerImpl, 196608, 28,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
