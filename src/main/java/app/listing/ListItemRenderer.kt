/*
 * Renders one row of a lazy list per call: the caller passes the item scope, the row index, the
 * composer and its changed flags, and caseId, fixed at construction, picks one of five row layouts
 * for items[index]. Every branch first asks shouldCompose whether the row must run and otherwise
 * skips to its group end. When it runs, it opens a replace group, emits the row (building a layout
 * node by hand for the category, contact and attribute rows), and adds a divider only while the
 * index is before the last index of itemSource. Those three rows wrap clicks in callbacks
 * remembered in the composer, while notification and order rows receive onItemAction as is. items
 * supplies the content and itemSource alone decides the divider, so the two lists must line up
 * index for index.
 */
package app.listing

import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.attributes.ListingAttribute
import app.collections.ItemList
import app.compose.apply.CompositeKeyHashUpdater
import app.compose.draw.ModifierClip
import app.compose.layout.Arrangement
import app.compose.layout.BoxLayout
import app.compose.layout.ColumnLayout
import app.compose.layout.ColumnScopeImpl
import app.compose.modifier.ModifierMaterializer
import app.compose.node.ComposeNodeSetter
import app.network.tls.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.injection2.OrderListContent
import app.notificationpreferences.ui.TextComponent
import app.pickup.map2.PickupActionCallback
import app.text.ItemClickCallback
import app.theme.attrs.DividerStyle
import app.ui.components.Dividers
import app.ui.components.ListingCategoryRows
import app.ui.spacing.ColumnSpacers
import app.ui.support.ContactActions
import app.ui.theme.AppShapes
import ui.theme.AppTypography
import app.ui.theme.ShapesLocal
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.ui.theme.TypographyStyles
import fr.ixvator.features.notificationcenter.model.NotificationItem
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import kotlin.jvm.internal.Lambda
import notificationcenter.ui.NotificationItemComposables

/**
 * Item content of a lazy list: [caseId] selects which kind of row is rendered for [items], and a
 * divider follows the rows before the last index of [itemSource]. [onItemAction] is passed through.
 */
class ListItemRenderer(
    val items: List<Any?>,
    val onItemAction: (Any?) -> Unit,
    val itemSource: ItemList,
    val caseId: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * intValue is the row index into items, and intValue1 carries the caller's changed bits, which
     * only shouldCompose reads. Each branch must close every group it opens before it returns, so
     * any call added between a start and its end shifts which group each later end closes.
     */
    override fun invoke(
        lazyScope: LazyItemScope,
        intValue: Int,
        composer: Composer,
        intValue1: Int
    ): Unit {
        // Any caseId other than 0 to 3 falls through to the attribute row in the else branch.
        when (caseId) {

            0 -> {
                // The cast throws ClassCastException if the composer is another implementation,
                // and the same holds in every branch.
                val composerImpl = composer as ComposerImpl
                if (shouldCompose(lazyScope, intValue, composerImpl, intValue1)) {
                    // A value of any other type at this index throws here, so items must hold
                    // ListingCategory values when caseId is 0.
                    val category = items[intValue] as ListingCategory
                    composerImpl.startReplaceGroup(1321896074)
                    // The row is a top-aligned, start-aligned column whose node is emitted inline
                    // in the steps below.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = Modifier.Companion
                    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                    val constructor = ComposeNodeSetter.constructor
                    // startReusableNode opens the node group that end(true) closes below. A node
                    // is created only while the composer is inserting, and otherwise the existing
                    // node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, ComposeNodeSetter.setMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, ComposeNodeSetter.setResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeNodeSetter.setCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so an unchanged row skips the update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composerImpl, ComposeNodeSetter.setModifier, materialized)
                    // The row modifier is clipped to the small shape of the current ShapesLocal.
                    val rowModifier = ModifierClip.clip(
                        e_2.d(modifier, 1.0f),
                        (composerImpl.consume(ShapesLocal.local) as AppShapes).small
                    )
                    val onItemAction = this.onItemAction
                    // Uses or rather than ||, so both changed calls always run. Each call records
                    // a slot in the composer, and short-circuiting would shift later slot reads.
                    val invalid = composerImpl.changed(onItemAction) or composerImpl.changed(category.ordinal)
                    var onClick = composerImpl.rememberedValue()
                    // Composer.Empty marks the first composition. After that, the callback is
                    // rebuilt only when onItemAction or the category ordinal changes, so a stable
                    // row keeps the same lambda instance.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = PickupActionCallback(17, onItemAction, category)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    ListingCategoryRows.row(
                        category,
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.a_2.e(rowModifier, false, null, null, onClick as () -> Unit, 7),
                            6f
                        ),
                        composerImpl,
                        0
                    )
                    // The spacer is placed in the column scope before the optional divider.
                    ColumnSpacers.spacer(ColumnScopeImpl.INSTANCE, 12, composerImpl, 54)
                    // Example: with three entries in itemSource, lastIndex is 2, so rows 0 and 1
                    // get a divider and row 2 does not. With an empty itemSource, lastIndex is -1
                    // and != adds a divider to every row.
                    if (intValue != itemSource.lastIndex) {
                        // Each branch opens a group with its own key, so the composer sees a
                        // different group when the divider appears or disappears, and one
                        // end(false) closes whichever was opened.
                        composerImpl.startReplaceGroup(-149055697)
                        Dividers.divider(null, null, null, composerImpl, 0, 15)
                    } else {
                        composerImpl.startReplaceGroup(-328635706)
                    }
                    // The ends run in this order: the divider group, then the column node
                    // (end(true)), then the outer replace group.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    // When shouldCompose is false, the whole row group is skipped and its earlier
                    // output is kept.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composerImpl = composer as ComposerImpl
                if (shouldCompose(lazyScope, intValue, composerImpl, intValue1)) {
                    val item = items[intValue] as NotificationItem
                    composerImpl.startReplaceGroup(-1766258511)
                    // The callback goes in directly with no remembered wrapper, so a new
                    // onItemAction reaches the item without extra slots.
                    NotificationItemComposables.notificationItem(
                        item,
                        onItemAction,
                        null,
                        composerImpl,
                        0
                    )
                    // Uses < where the category and order rows use !=. With an empty itemSource,
                    // this row gets no divider, while those rows get one at every index.
                    if (intValue < itemSource.lastIndex) {
                        composerImpl.startReplaceGroup(-1766052858)
                        val style = DividerStyle.Outline
                        // Unlike the plain dividers elsewhere, this one takes a modifier and the
                        // Outline style.
                        Dividers.divider(
                            androidx.compose.foundation.layout.d_2.k(Modifier.Companion, 0.0f, 16f, 0.0f, 0.0f, 13),
                            style,
                            null,
                            composerImpl,
                            54,
                            12
                        )
                    } else {
                        composerImpl.startReplaceGroup(-1771206608)
                    }
                    // There are only two ends because this row emits no node of its own: one for
                    // the divider group and one for the row group.
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composerImpl = composer as ComposerImpl
                if (shouldCompose(lazyScope, intValue, composerImpl, intValue1)) {
                    // A value of any other type at this index throws, so items must hold
                    // OrderUIModel values when caseId is 2.
                    val model = items[intValue] as OrderUIModel
                    composerImpl.startReplaceGroup(-2067932753)
                    OrderListContent.orderRow(
                        model,
                        onItemAction,
                        null,
                        composerImpl,
                        0
                    )
                    // The order row uses the same != test as the category row, with the same
                    // behaviour at the last index and on an empty itemSource.
                    if (intValue != itemSource.lastIndex) {
                        composerImpl.startReplaceGroup(-2067792448)
                        Dividers.divider(null, null, null, composerImpl, 0, 15)
                    } else {
                        composerImpl.startReplaceGroup(-2082237549)
                    }
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composerImpl = composer as ComposerImpl
                if (shouldCompose(lazyScope, intValue, composerImpl, intValue1)) {
                    // For caseId 3, the entries in items must be Strings, and each string is both
                    // the shown text and the value handed to the callback.
                    val text = items[intValue] as String
                    composerImpl.startReplaceGroup(231959526)
                    val modifier = Modifier.Companion
                    val fullWidth = e_2.d(modifier, 1.0f)
                    val onItemAction = this.onItemAction
                    // The text is compared with changed, which uses equality, so an equal string
                    // keeps the remembered callback.
                    val invalid = composerImpl.changed(onItemAction) or composerImpl.changed(text)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ContactActions(0, onItemAction, text)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The click is attached to the column node's own modifier, so the whole
                    // full-width row is the click target.
                    val clickable = androidx.compose.foundation.a_2.e(fullWidth, false, null, null, onClick as () -> Unit, 7)
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composerImpl, clickable)
                    val constructor = ComposeNodeSetter.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, ComposeNodeSetter.setMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, ComposeNodeSetter.setResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeNodeSetter.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composerImpl, ComposeNodeSetter.setModifier, materialized)
                    // The text uses the body style from the current typography, made bold.
                    val style = AppTypography.bold((composerImpl.consume(AppTypography.local) as TypographyStyles).body)
                    TextComponent.text(
                        text, androidx.compose.foundation.layout.d_2.i(0.0f, 16f, 1, modifier), 0L, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65532
                    )
                    // itemSource.size - 1 equals lastIndex, so this is the same test as the <
                    // checks in the other rows.
                    if (intValue < itemSource.size - 1) {
                        composerImpl.startReplaceGroup(154942793)
                        Dividers.divider(null, null, null, composerImpl, 0, 15)
                    } else {
                        composerImpl.startReplaceGroup(506714156)
                    }
                    // The three ends close the divider group, the column node and the row group,
                    // so the divider sits inside the clickable column.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                if (shouldCompose(lazyScope, intValue, composerImpl, intValue1)) {
                    // This is the default branch, so an item that is not a ListingAttribute throws
                    // for any unmatched caseId.
                    val attr = items[intValue] as ListingAttribute
                    composerImpl.startReplaceGroup(-1276662183)
                    val modifier = Modifier.Companion
                    val fullWidth = e_2.d(modifier, 1.0f)
                    val shapesLocal = ShapesLocal.local
                    // The background is drawn with the theme background colour in the medium
                    // shape, then the same medium shape from ShapesLocal clips the result.
                    val shape = (composerImpl.consume(shapesLocal) as AppShapes).medium
                    val background = ModifierClip.clip(
                        androidx.compose.foundation.a_2.b(
                            fullWidth,
                            (composerImpl.consume(ThemeColorsLocal.local) as ThemeColors).backgroundColor(),
                            shape
                        ),
                        (composerImpl.consume(shapesLocal) as AppShapes).medium
                    )
                    val onItemAction = this.onItemAction
                    // changedInstance compares by identity, so a new ListingAttribute instance
                    // rebuilds the callback even when its fields are equal.
                    val invalid = composerImpl.changed(onItemAction) or composerImpl.changedInstance(attr)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemClickCallback(6, onItemAction, attr)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickable = androidx.compose.foundation.a_2.e(background, false, null, null, onClick as () -> Unit, 7)
                    // The box measure policy places its content at the top start.
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composerImpl, clickable)
                    val constructor = ComposeNodeSetter.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, ComposeNodeSetter.setMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, ComposeNodeSetter.setResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeNodeSetter.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composerImpl, ComposeNodeSetter.setModifier, materialized)
                    val textModifier = e_2.d(androidx.compose.foundation.layout.d_2.g(modifier, 4f), 1.0f)
                    val style = (composerImpl.consume(AppTypography.local) as TypographyStyles).body
                    // The label is a formatted string resource that receives the attribute's name,
                    // value and unit as arguments in that order.
                    TextComponent.text(
                        StringResources.stringResource(
                            2132084228,
                            arrayOf<Any?>(attr.name, attr.value, attr.unit),
                            composerImpl
                        ),
                        textModifier, 0L, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65532
                    )
                    // The box node closes here, before the divider check, so the divider becomes a
                    // sibling below the clipped, clickable box rather than a child of it.
                    composerImpl.end(true)
                    if (intValue < itemSource.lastIndex) {
                        composerImpl.startReplaceGroup(-1275959693)
                        Dividers.divider(
                            androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 8f, 0.0f, 8f, 5),
                            null,
                            null,
                            composerImpl,
                            6,
                            14
                        )
                    } else {
                        composerImpl.startReplaceGroup(-1277922892)
                    }
                    // Two ends remain, one for the divider group and one for the row group,
                    // because the node was already closed above.
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /** Builds the changed flags of the row's scope and index and asks the composer whether to compose the row. */
    private fun shouldCompose(
        lazyScope: LazyItemScope,
        intValue: Int,
        composerImpl: ComposerImpl,
        intValue1: Int
    ): Boolean {
        var flags: Int
        // When the mask-6 bits of intValue1 are zero, the caller has not said whether lazyScope
        // changed, so the composer is asked: 4 means changed and 2 means the same.
        if ((intValue1 and 6) == 0) {
            flags = (if (composerImpl.changed(lazyScope)) 4 else 2) or intValue1
        } else {
            flags = intValue1
        }
        // Likewise, when the mask-0x30 bits are zero, the index is compared: 32 means changed and
        // 16 means the same.
        if ((intValue1 and 0x30) == 0) {
            flags = flags or (if (composerImpl.changed(intValue)) 32 else 16)
        }
        // 0x93 keeps the bits of value 128, 16, 2 and 1, and only 146 (128, 16 and 2 set, 1 clear)
        // counts as unchanged. Example: intValue1 = 128 with an unchanged scope and index gives
        // 146, so the result is false; intValue1 = 0 gives 18, so the result is true.
        val parametersChanged = (flags and 0x93) != 146
        // Bit 1 of the flags is passed as the second argument.
        return composerImpl.shouldExecute(parametersChanged, flags and 1)
    }
}
