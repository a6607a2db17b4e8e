/*
 * Renders one of three composable bodies for a single Item, chosen by the integer tag fixed at
 * construction. Tag 0 emits a horizontal row, tag 1 delegates to the offer composable, and any
 * other tag draws the item's image. The row builds its own layout node and nests a second
 * ItemLambda with tag 2 as its badge content, so the image branch is reached through the row.
 * invoke expects the Composer as its first argument and, for every tag except 1, the changed-flags
 * Int as its second.
 */
package app.pickup.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.ComposeHelpers
import app.carousel.ItemSize
import app.compose.image.RemoteImages
import app.compose.lambda.ComposableLambdas
import app.compose.node.CompositeKeyHashes
import app.notificationpreferences.ui.TextComponent
import app.jalnodor.HolidaysSemanticsLambda
import obvenex.history.ModifierUtils
import fr.ixvator.features.negotiation.entities.Item
import fr.ixvator.features.negotiation.ui.offer.OfferComposables
import ui.theme.AppColors
import ui.theme.AppShapes
import ui.theme.AppTypography
import ui.theme.TextStyles
import ui.theme.ThemeColors
import ui.theme.ThemeShapes

// Composable content for an item picked by tag: the item row, the offer content or the item image.
class ItemLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke: 0 gives the row, 1 the offer content, and any other value
     * gives the image. The row uses 2 for that image.
     */
    val tag: Int
    val item: Item

    /**
     * The tag is fixed at 1, so instances built this way always render the offer content.
     */
    constructor(item: Item, ignored: Int) {
        this.tag = 1
        this.item = item
    }

    /**
     * Stores the given tag as it is; the row uses this form with tag 2 to build its image content.
     */
    constructor(item: Item, tag: Int, marker: Byte) {
        this.tag = tag
        this.item = item
    }

    /**
     * Both arguments arrive untyped and are cast. first must be a Composer in every branch, and
     * second must be an Int in every branch except tag 1; a wrong type throws ClassCastException.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ) {
        when (this.tag) {
            0 -> {
                val composer = first as Composer
                // Skipping depends on the low two bits of changed. For changed = 6, 6 and 3 = 2,
                // so the first argument to shouldExecute is false and the composer may skip. For
                // changed = 1 it is true and the body is requested.
                val changed = second as Int
                // Skips the content when nothing changed since the last composition.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val companion = Modifier
                    val modifier = companion.padding(end = 16.dp).fillMaxWidth(1f)
                    // Remembered values are read back in call order, so this semantics lambda, the
                    // key-hash read at the node and the badge semantics below must keep the same
                    // sequence on every composition. Each lambda is created only when its slot
                    // still holds Composer.Empty, which happens on the first pass.
                    var value = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (value == empty) {
                        value = HolidaysSemanticsLambda(2)
                        composer.updateRememberedValue(value)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val rowModifier = modifier.semantics(true, value as SemanticsPropertyReceiver.() -> Unit)
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    // Emits the row layout node by hand.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new ComposeUiNode is created only while inserting; on recomposition the
                    // existing node is reused. Every Updater call below applies to that node until
                    // endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insert, or when the stored value no longer
                    // matches compoundKeyHash, so an unchanged node skips this write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // A null badgeCount gives no badge text; a badgeCount of 3 becomes "3".
                    val badgeCount = this.item.badgeCount
                    val badgeText = if (badgeCount != null) badgeCount.toString() else null
                    val size = ItemSize.LARGE
                    var badgeSemantics = composer.rememberedValue()
                    if (badgeSemantics == empty) {
                        badgeSemantics = HolidaysSemanticsLambda(3)
                        composer.updateRememberedValue(badgeSemantics)
                    }
                    // The badge wraps an ItemLambda with tag 2, which falls to the image branch of
                    // invoke. Its semantics are cleared and replaced by the remembered lambda read
                    // just above.
                    @Suppress("UNCHECKED_CAST")
                    ComposeHelpers.badgedContent(
                        badgeText,
                        size,
                        companion.clearAndSetSemantics(badgeSemantics as SemanticsPropertyReceiver.() -> Unit),
                        ComposableLambdas.remember(-1035813102, ItemLambda(this.item, 2, 0), composer),
                        composer,
                        3120,
                        0,
                    )

                    val title = this.item.title
                    val typographyLocal = AppTypography.local
                    val titleStyle = AppTypography.adjusted(
                        (composer.consume(typographyLocal) as TextStyles).bodyText,
                    )
                    // The title gets 8 dp on each horizontal side and is centred vertically within
                    // the row.
                    val aligned = with(RowScopeInstance) {
                        companion.padding(horizontal = 8.dp).align(verticalAlignment)
                    }
                    require(1f > 0.0) { "invalid weight; must be greater than zero" }
                    // A weight of 1 with fill set to true gives the title all the width left after
                    // the badge and the unweighted price text.
                    val weighted = aligned.then(LayoutWeightElement(1f, true))
                    val colorsLocal = AppColors.local
                    TextComponent.text(title, weighted, (composer.consume(colorsLocal) as ThemeColors).titleColor(), 0L, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55288)
                    val priceText = requireNotNull(this.item.price.toString())
                    val priceStyle = AppTypography.adjusted(
                        (composer.consume(typographyLocal) as TextStyles).bodyText,
                    )
                    TextComponent.text(priceText, null, (composer.consume(colorsLocal) as ThemeColors).priceColor(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, priceStyle, composer, 0, 0, 65530)
                    // Closes the node opened by startReusableNode, after the badge, title and
                    // price have been emitted inside it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Unlike the other branches, this one never checks the changed flags. It always calls
            // the offer composable, passing fresh flags from updateChangedFlags(1).
            1 -> {
                val composer = first as Composer
                OfferComposables.offerItem(this.item, composer, updateChangedFlags(1))
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val imageUrl = this.item.imageUrl
                    // The image is a 56 dp square clipped to the theme's image shape, and
                    // ContentScale.Crop makes it fill that square.
                    val modifier = ModifierUtils.clip(
                        Modifier.size(56.dp),
                        (composer.consume(AppShapes.local) as ThemeShapes).imageShape,
                    )
                    val scale = ContentScale.Crop
                    RemoteImages.remoteImage(
                        imageUrl,
                        null,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        scale,
                        0f,
                        0,
                        null,
                        composer,
                        12582960,
                        0,
                        3960,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
