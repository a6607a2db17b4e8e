/*
 * Draws one chat item in one of three layouts chosen by kind, and the layouts nest inside each
 * other. The row (kind 0) starts with StatusIcon, which draws the thumbnail (kind 2). The card
 * (kind 1) sends ads, bundles and placeholders to AppAvatar, which draws the row again, and sends
 * tickets to ChatCard. Only the row reads the price state and the deleted flag for its text, and
 * only the thumbnail reads the image URL and dims some items.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.ad.model2.AdItem
import app.ad.model2.BundleItem2
import app.ad.model2.ChargesIncludedPrice
import app.ad.model2.ConversationStatus
import app.ad.model2.CustomerTicket
import app.ad.model2.PlaceholderPriceState
import app.ad.model2.PriceStates
import app.ad.model2.SimplePrice
import app.carousel.BadgeSize
import app.notificationpreferences.ui.TextComponent
import app.ui.compose15.ChatItem
import app.ui.dimens.spacing
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeShapes

/**
 * Content for a [ChatItem]: [kind] 0 is the list row, 1 the card chosen by the item type,
 * any other value the thumbnail, dimmed for deleted ads and closed tickets.
 */
class ItemContentLambda(
    private val item: ChatItem,
    private val kind: Int
) {
    /**
     * Leaves kind at 0, the row layout. AppAvatar builds the instance this way.
     */
    constructor(item: ChatItem) : this(item, 0)

    /**
     * The invoke operator lets callers write ItemContentLambda(item, k)(), so a new instance is
     * built at each call site during composition.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(spacing(0)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The thumbnail comes first. StatusIcon calls back into this class with kind
                    // 2.
                    StatusIcon(item)
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null name leaves out the title line, and the price label then sits
                        // alone in the column.
                        item.name?.let {
                            TextComponent(
                                it,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = LocalAppTypography.current.body
                            )
                        }
                        // A deleted ad shows only the deleted label and ignores its price state.
                        // Other item types always take the price path.
                        if (item is AdItem && item.isDeleted) {
                            SmallLabel(stringResource(R.string.carousel_item_deleted))
                        } else {
                            // The price state maps to text or null. UNSET_PRICE gives null, so the
                            // let below draws no label. NONE_PRICE gives the no-price string. A
                            // ChargesIncludedPrice puts its priceLabel into the from-price string.
                            // A SimplePrice shows its priceLabel as it is. Any other state throws
                            // during composition.
                            when (val price = item.priceState) {
                                PriceStates.UNSET_PRICE -> null
                                PriceStates.NONE_PRICE -> stringResource(R.string.carousel_item_no_price)
                                is ChargesIncludedPrice -> stringResource(
                                    R.string.carousel_item_from_price,
                                    price.priceLabel
                                )

                                is SimplePrice -> price.priceLabel
                                else -> throw NoWhenBranchMatchedException()
                            }?.let { priceText -> SmallLabel(priceText) }
                        }
                    }
                }
            }

            // AppAvatar draws the kind-0 row under a content colour that depends on the deleted
            // flag. Tickets use ChatCard instead, which has no thumbnail or price. Any other
            // ChatItem subtype throws.
            1 -> when (item) {
                is AdItem,
                is BundleItem2,
                is PlaceholderPriceState -> AppAvatar(item)
                is CustomerTicket -> ChatCard(item)
                else -> throw NoWhenBranchMatchedException()
            }

            else -> {
                // The caller's alpha and clip come before AvatarImage's own size and image clip.
                // For example, a deleted AdItem or a CLOSED ticket draws at 0.5 alpha, and
                // everything else draws at 1. The card shape loses its rounding on the
                // bottom-start corner.
                AvatarImage(
                    url = item.imageUrl,
                    size = BadgeSize.SMALL.size(),
                    modifier = Modifier
                        .alpha(
                            when (item) {
                                is AdItem -> if (item.isDeleted) 0.5f else 1f
                                is PlaceholderPriceState,
                                is BundleItem2 -> 1f
                                is CustomerTicket -> if (item.status == ConversationStatus.CLOSED) 0.5f else 1f
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                        .clip(LocalThemeShapes.current.card.copy(bottomStart = ZeroCornerSize))
                )
            }
        }
    }
}
