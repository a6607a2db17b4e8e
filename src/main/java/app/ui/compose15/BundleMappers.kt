/*
 * Maps bundle repository responses to the UI's bundle models, and also provides a marker helper
 * and the split payment screen. toBundleModel and toPageModel both route every item through
 * toBundleItemModel, which rejects items missing required fields. toBundleItemType maps the item
 * type in the opposite direction. SplitPaymentScreen shares one top bar scroll behavior between
 * the scaffold's nested scroll and the top bar.
 */
package app.ui.compose15

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItem
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemsPageResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.SellerType
import app.icons.IconState
import app.icons.IconWithPrice
import app.icons.PriceTag
import app.bundle2.BundleItem2
import app.bundle2.BundleItemsPage
import app.adview.contract.ZenvaLix
import app.appbar.TopBarDefaults
import app.splitpayment.SplitPaymentBottomBar
import app.splitpayment.SplitPaymentContent
import app.topbar.ScreenContentLambda
import app.ui.compose12.AdOptionsScaffold

object BundleMappers {

    @androidx.compose.runtime.Composable
    fun SplitPaymentScreen(
        order: SplitPaymentOrder?,
        onButtonBackClicked: () -> Unit,
        onCtaClick: (Any?) -> Unit
    ) {
        val scrollBehavior = TopBarDefaults.scrollBehavior(null)
        // The nested scroll modifier and the top bar use the same scrollBehavior instance, so
        // content scrolling reaches the top bar through it.
        AdOptionsScaffold(
            modifier =
                Modifier.nestedScroll(
                    scrollBehavior.secondary,
                    null,
                ),
            topBar = {
                ScreenContentLambda(onButtonBackClicked, scrollBehavior)
            },
            bottomBar = {
                SplitPaymentBottomBar(onCtaClick, order)
            },
        ) {
            SplitPaymentContent(order)
        }
    }

    /**
     * Rebuilds the marker as the same kind with only the shippable flag replaced, carrying over
     * price and featured. Any other MarkerUi subtype throws NoWhenBranchMatchedException.
     */
    fun withShippable(
        markerUi: MarkerUi,
        shippable: Boolean
    ): MarkerUi {
        when (markerUi) {
            is IconState -> return IconState(
                shippable,
                markerUi.featured,
            )
            is PriceTag -> return PriceTag(
                markerUi.price,
                shippable,
                markerUi.featured,
            )
            is IconWithPrice -> return IconWithPrice(
                markerUi.price,
                shippable,
                markerUi.featured,
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Id, type, title, price, shippable, bundleable and category are mandatory: a null in any of
     * them throws IllegalArgumentException. thumbUrl and quantity may pass through as null.
     */
    fun toBundleItemModel(item: BundleItem): BundleItem2 {
        val id = requireNotNull(item.id) { "Required value was null." }
        val type = item.type ?: throw IllegalArgumentException("Required value was null.")
        val targetType =
            when (type) {
                BundleItemType.AD -> ItemType.AD
                BundleItemType.BUNDLE -> ItemType.BUNDLE
            }
        return BundleItem2(
            id,
            targetType,
            item.title ?: throw IllegalArgumentException("Required value was null."),
            item.price ?: throw IllegalArgumentException("Required value was null."),
            item.thumbUrl,
            item.isShippable ?: throw IllegalArgumentException("Required value was null."),
            item.isBundleable ?: throw IllegalArgumentException("Required value was null."),
            item.categoryId ?: throw IllegalArgumentException("Required value was null."),
            item.quantity,
        )
    }

    /**
     * A single invalid item makes the whole bundle mapping throw. isPro is true only for
     * SellerType.PRO.
     */
    fun toBundleModel(response: BundleResponse): ZenvaLix =
        ZenvaLix(
            id = response.id,
            title = response.title,
            items = response.items.map { toBundleItemModel(it) },
            editable = response.isEditable,
            sellerId = response.sellerId,
            isPro = response.sellerType == SellerType.PRO,
        )

    /**
     * Items go through the same strict item mapping, so one bad item fails the page. nextPageHash
     * and total pass through unchanged.
     */
    fun toPageModel(response: BundleItemsPageResponse): BundleItemsPage =
        BundleItemsPage(
            items = response.items.map { toBundleItemModel(it) },
            categories = response.categoryIds
                .map { categoryId ->
                    categoryId.toInt().toString()
                },
            negotiable = response.isNegotiable,
            nextPageHash = response.nextPageHash,
            proAccount = response.sellerType == SellerType.PRO,
            total = response.total,
        )

    /**
     * Reverses the type mapping in toBundleItemModel. UNKNOWN has no bundle counterpart and yields
     * null, so callers must handle that case.
     */
    fun toBundleItemType(type: ItemType): BundleItemType? =
        when (type) {
            ItemType.AD -> BundleItemType.AD
            ItemType.BUNDLE -> BundleItemType.BUNDLE
            ItemType.UNKNOWN -> null
        }
}
