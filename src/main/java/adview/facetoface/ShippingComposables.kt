/*
 * Renders the shipping part of an ad view in Jetpack Compose, from static explanation panels to
 * per-option price rows. showShippingState is the entry point and has two modes. Collapsed, it
 * lists every option except face-to-face, one showShippingMethod row each. Expanded, it shows the
 * pickup location, then folds options into a pickup/drop-off group and a home-delivery group, each
 * drawn by showShippingOption through showPriceRow and showStrikePrice. mapToBadgeType supplies
 * the carrier logo in both modes.
 */
package adview.facetoface

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.format.PriceFormat
import app.welletra.ComposeUtils.Surface
import app.fenlelio.IconProvider
import app.fenlelio.Tag
import app.fenlelio.TagFlowRow
import app.price.isZeroPrice
import app.resources.DrawableIds
import app.support.Preconditions
import app.tags.IntentTone
import app.ui.compose8.IconSection
import app.ui.compose15.LotPriceSummary
import app.ui.compose15.OptionGroupLayouts
import app.ui.compose15.TenantProfileUtils
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.TextButtonWithIcon
import app.ui.location.LocationLabel
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import app.ui.theme.emphasize
import app.ui.theme.mutedColor
import app.ui2.ComposeUtils.HorizontalSpacer
import app.ui2.ComposeUtils.VerticalSpacer
import app.ui4.SectionDivider
import app.ui4.withAlpha
import delivery.option.AdViewShippingUiState
import delivery.option.Colissimo2
import delivery.option.DeliveryBaseItem
import delivery.option.DeliveryDaysRange
import delivery.option.DeliveryInfoItem
import delivery.option.FaceToFace2
import delivery.option.HomeDelivery2
import delivery.option.MondialRelay2
import delivery.option.RenbeLio
import delivery.option.Pro
import delivery.option.RelaisColisDrive2
import delivery.option.RelaisColisDropOff2
import delivery.option.RelaisColisMax2
import delivery.option.Shop2Shop2
import delivery.option.TrackedCourier
import fr.ixvator.core.Price
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows a single price in strong body style, formatted in cents by LotPriceSummary. The one
 * exception is a Pro item whose price is zero: it shows the "price on offer" string instead, so a
 * free professional listing never reads as a zero amount. For a Pro item at a non-zero price, or a
 * non-Pro item at zero, the formatted amount is still shown.
 */
@Composable
public fun showPriceAndShipping(
    actualPrice: Price,
    shippingState: DeliveryBaseItem,
    modifier: Modifier,
) {
    val text =
        if (shippingState is Pro && actualPrice.isZeroPrice()) {
            stringResource(R.string.price_on_offer)
        } else {
            LotPriceSummary.formatPrice(actualPrice, PriceFormat.CENTS)
        }
    Text(
        modifier = modifier,
        text = text,
        style = AppTypography.current.bodyStrong,
        color = ThemeColorsLocal.current.textColor(),
    )
}

/**
 * Shows a fixed explanation panel: a headline, then three rows of a 32dp square and a caption,
 * spaced 16dp apart. Nothing here depends on ad data.
 */
@Composable
public fun showDeliveryInfo(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.delivery_rubric_explanation),
            style = Preconditions.typography.headline,
        )
        VerticalSpacer(16.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The Surface has empty content, so it draws only a rounded square filled with the
            // background colour, as a marker in front of the caption.
            Surface(
                modifier = Modifier.size(32.dp),
                shape = Preconditions.shapes.medium,
                color = Preconditions.colors.backgroundColor(),
            ) {}
            HorizontalSpacer(16.dp)
            Text(
                text = stringResource(R.string.delivery_rubric_extra_infos),
                style = Preconditions.typography.caption,
            )
        }
        VerticalSpacer(16.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Surface(
                modifier = Modifier.size(32.dp),
                shape = Preconditions.shapes.medium,
                color = Preconditions.colors.backgroundColor(),
            ) {}
            HorizontalSpacer(16.dp)
            Text(
                text = stringResource(R.string.delivery_rubric_compatible),
                style = Preconditions.typography.caption,
            )
        }
        VerticalSpacer(16.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Surface(
                modifier = Modifier.size(32.dp),
                shape = Preconditions.shapes.medium,
                color = Preconditions.colors.backgroundColor(),
            ) {}
            HorizontalSpacer(16.dp)
            Text(
                text = stringResource(R.string.delivery_rubric_face_to_face),
                style = Preconditions.typography.caption,
            )
        }
    }
}

/**
 * Shows the "more info" block inside the caller's column, as an extension on ColumnScope. The
 * divider, title and two icon rows sit in an inner column padded 16dp horizontally. The trailing
 * spacer and button are outside that padding and are placed directly in the caller's column. The
 * button only forwards clicks to onMoreInfoClick.
 */
@Composable
public fun ColumnScope.showMoreInfoSection(onMoreInfoClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionDivider()
        Text(
            text = stringResource(R.string.delivery_rubric_explanation_more_info),
            color = Preconditions.colors.textColor(),
            style = Preconditions.typography.title,
        )
        VerticalSpacer(16.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon has a null content description, so screen readers skip it and read only the
            // text beside it. It is tinted with the same text colour as the caption.
            Image(
                imageVector = IconSection.icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(Preconditions.colors.textColor()),
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(R.string.delivery_rubric_extra_infos_more_info),
                color = Preconditions.colors.textColor(),
                style = Preconditions.typography.body,
            )
        }
        VerticalSpacer(8.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                imageVector = IconProvider.moreInfoIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(Preconditions.colors.textColor()),
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(R.string.delivery_rubric_compatible_more_info),
                color = Preconditions.colors.textColor(),
                style = Preconditions.typography.body,
            )
        }
    }
    VerticalSpacer(8.dp)
    TextButtonWithIcon(
        onClick = onMoreInfoClick,
        text = stringResource(R.string.delivery_rubric_more_info),
        style = ButtonIntent.Support,
    )
}

/**
 * Builds the delivery section from the UI state, switching layouts on isExpanded. Expanded, the
 * header is a single headline, followed by grouped summaries. Collapsed, a title and a one-line
 * state text are followed by one row per non-face-to-face option. The single-quantity or
 * multi-quantity text depends on hasMultiQuantity.
 */
@Composable
public fun showShippingState(
    isExpanded: Boolean,
    shippingUiState: AdViewShippingUiState,
    modifier: Modifier,
) {
    val shippingStatesList = shippingUiState.shippingStates
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionDivider()
        if (isExpanded) {
            Text(
                text = stringResource(R.string.ad_shipping_title_expanded),
                style = AppTypography.current.headline,
                color = ThemeColorsLocal.current.textColor(),
            )
            VerticalSpacer(16.dp)
        } else {
            Text(
                text = stringResource(R.string.delivery),
                style = AppTypography.current.title,
                color = ThemeColorsLocal.current.textColor(),
            )
            VerticalSpacer(16.dp)
            Text(
                text =
                    if (shippingUiState.hasMultiQuantity) {
                        stringResource(R.string.ad_view_shipping_multi_state)
                    } else {
                        stringResource(R.string.ad_view_shipping_state)
                    },
                style = AppTypography.current.bodySmall,
                color = ThemeColorsLocal.current.textColor(),
            )
        }
        // Face-to-face entries are dropped here because, when expanded, face-to-face is shown as
        // the pickup location instead of as a row. This list is only read in the collapsed branch.
        val otherStates =
            shippingStatesList.filter { it !is FaceToFace2 }
        if (isExpanded) {
            // The location title appears only when all three hold: a location string exists,
            // hasFace2Face is true, and the string is non-empty. For example, an adLocation of ""
            // resets f2fData to null, so no pickup title or spacer is drawn.
            var f2fData: String? = shippingUiState.adLocation
            if (f2fData == null || !shippingUiState.hasFace2Face || f2fData.length <= 0) {
                f2fData = null
            }
            if (f2fData != null) {
                showSectionTitle(f2fData, Modifier)
                VerticalSpacer(16.dp)
            }

            // Options are grouped by their summary string, so the group depends on that value
            // matching exactly, not on the item's type. takeIf turns an empty match into null,
            // which skips the whole group.
            val renbeLio = shippingStatesList.filter { it.summary == "pickup_dropoff" }
            val renbeLioList = renbeLio.takeIf { it.isNotEmpty() }?.toImmutableList()

            var renbeLioData: RenbeLio? = null
            if (renbeLioList != null) {
                val all = renbeLioList
                // True when every option besides info items is a Relais Colis drive or max point
                var allIsRelaisco = true
                // The loop skips info items and stops at the first option that is neither a Relais
                // Colis drive nor a max point. For example, [RelaisColisDrive2, DeliveryInfoItem]
                // keeps the flag true and picks the pickups title. [RelaisColisMax2,
                // MondialRelay2] clears it and picks the drop-off title. A group made only of info
                // items also keeps it true.
                for (item in all) {
                    if (item is DeliveryInfoItem) continue
                    if (item is RelaisColisDrive2 || item is RelaisColisMax2) continue
                    allIsRelaisco = false
                    break
                }
                // Each option contributes its carrier logo, and types without a logo are dropped.
                // Duplicates are kept, so a drive and a max point together yield the Relais Colis
                // logo twice.
                val mappedBadges = all.mapNotNull { item ->
                    mapToBadgeType(item)
                }

                // The group is drawn only when a max price exists; with no max price
                // renbeLioData stays null and the section is skipped even though options
                // exist.
                val maxPrice = TenantProfileUtils.maxPriceOf(all)
                if (maxPrice != null) {
                    // The minimum price and the day bounds are aggregated over the same group as
                    // the maximum. A day range is built only when both a minimum and a maximum day
                    // count come back non-null.
                    val minPrice = TenantProfileUtils.minPrice(all)
                    val dayMin = TenantProfileUtils.minInt(all)
                    val dayMax = TenantProfileUtils.maxInt(all)
                    // The arguments are positional: title resource, max price, min price, logos,
                    // optional day range, and the all-relais flag.
                    renbeLioData = RenbeLio(
                        if (allIsRelaisco) R.string.delivery_rubric_pickups else R.string.delivery_rubric_dropoff,
                        maxPrice,
                        minPrice,
                        (mappedBadges.takeIf { it.isNotEmpty() } ?: emptyList()).toImmutableList(),
                        if (dayMin != null && dayMax != null) {
                            DeliveryDaysRange(
                                minDays = dayMin,
                                maxDays = dayMax
                            )
                        } else null,
                        allIsRelaisco
                    )
                }
            }

            if (renbeLioData != null) {
                // Marking the group as a traversal group keeps a screen reader inside this
                // option's title, price and tags before it moves on to the next section.
                showShippingOption(renbeLioData, Modifier.semantics { isTraversalGroup = true })
                VerticalSpacer(16.dp)
            }

            // Home delivery goes through the same pipeline as the pickup group: filter by summary
            // string, collect logos, and require a max price before anything is drawn. There is no
            // all-relais check, and HomeDelivery2 takes no title resource.
            val homeDelivery = shippingStatesList.filter { it.summary == "home_delivery" }
            var homeDeliveryData: HomeDelivery2? = null
            if (homeDelivery.isNotEmpty()) {
                val checkNotEmptyHomeList: ImmutableList<DeliveryBaseItem> = homeDelivery.toImmutableList()
                val mappedBadgesSlice = checkNotEmptyHomeList.mapNotNull { item ->
                    mapToBadgeType(item)
                }
                val maxPrice = TenantProfileUtils.maxPriceOf(checkNotEmptyHomeList)
                if (maxPrice != null) {
                    val minPrice = TenantProfileUtils.minPrice(checkNotEmptyHomeList)
                    val dayMin = TenantProfileUtils.minInt(checkNotEmptyHomeList)
                    val dayMax = TenantProfileUtils.maxInt(checkNotEmptyHomeList)
                    homeDeliveryData = HomeDelivery2(
                        maxPrice,
                        minPrice,
                        (mappedBadgesSlice.takeIf { it.isNotEmpty() } ?: emptyList()).toImmutableList(),
                        if (dayMin != null && dayMax != null) {
                            DeliveryDaysRange(
                                minDays = dayMin,
                                maxDays = dayMax
                            )
                        } else null
                    )
                }
            }

            if (homeDeliveryData != null) {
                showShippingOption(homeDeliveryData, Modifier.semantics { isTraversalGroup = true })
                VerticalSpacer(16.dp)
            }
        } else {
            // In collapsed mode each remaining option gets a 16dp spacer above it, so the first
            // row is also separated from the state text.
            otherStates.forEach { item ->
                VerticalSpacer(16.dp)
                showShippingMethod(item, Modifier)
            }
        }
    }
}

/**
 * Shows the pickup block: an emphasized "location to pick up" label, the location via
 * LocationLabel, and a caption, separated by 4dp gaps. It fills the width whatever modifier is
 * passed.
 */
@Composable
public fun showSectionTitle(sectionTitle: String, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.ad_shipping_location_to_pickup),
            style = emphasize(AppTypography.current.body),
        )
        VerticalSpacer(4.dp)
        LocationLabel(sectionTitle)
        VerticalSpacer(4.dp)
        Text(
            text = stringResource(R.string.ad_shipping_to_pickup),
            style = AppTypography.current.caption,
        )
    }
}

/**
 * Shows a previous price as an emphasized caption with a line-through, in the subtle text colour.
 * The caller passes a string that is already formatted.
 */
@Composable
public fun showStrikePrice(formattedPrice: String, modifier: Modifier) {
    Text(
        modifier = modifier,
        text = formattedPrice,
        style = emphasize(AppTypography.current.caption).copy(textDecoration = TextDecoration.LineThrough),
        color = ThemeColorsLocal.current.subtleTextColor(),
    )
}

/**
 * Draws one grouped option from an OptionGroupLayouts value. The first row holds the title, which
 * takes the remaining width and is cut to two lines with an ellipsis, followed by the "starts at"
 * price row. The traversal indices 0 and 1 make the title read before the price. The second row
 * holds the delivery-days tag and, if any exist, the provider logos.
 */
@Composable
public fun showShippingOption(shippingItem: OptionGroupLayouts, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().semantics { isTraversalGroup = true },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(shippingItem.displayTextId),
                modifier = Modifier.weight(1.0f).semantics { traversalIndex = 0f },
                color = ThemeColorsLocal.current.textColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = emphasize(AppTypography.current.body),
            )
            showPriceRow(
                actualPrice = shippingItem.price,
                price = shippingItem.oldPrice,
                modifier = Modifier.semantics { traversalIndex = 1f },
            )
        }
        VerticalSpacer(4.dp)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted Box is composed even when there is no day range. It still takes the
            // free width, so the logos stay pushed to the right edge.
            Box(modifier = Modifier.weight(1.0f)) {
                val range = shippingItem.deliveryDaysRange
                if (range != null) {
                    // Both ends are formatted into one string. For example, minDays 2 and maxDays
                    // 4 give the "2 to 4 days" form of the resource.
                    Tag(
                        text = stringResource(R.string.ad_view_shipping_delivery_days, range.minDays, range.maxDays),
                        intentTone = IntentTone.Support,
                        icon = IconProvider.deliveryTimeIcon(),
                    )
                }
            }

            // The logos have no content description and are spaced by Dimens.logoSpacing, aligned
            // to the end. When providers is empty, no flow row is composed at all.
            if (shippingItem.providers.isNotEmpty()) {
                TagFlowRow(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(Dimens.logoSpacing, Alignment.End),
                    verticalArrangement = Arrangement.Center,
                ) {
                    shippingItem.providers.forEach { provider ->
                        Image(imageVector = provider, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Draws a single option row. The title and optional carrier logo share the flexible width, with
 * the price at the end, and the subtitle sits below in a muted colour. Traversal indices 0 to 3
 * fix the read order: title, struck price, price, subtitle.
 */
@Composable
public fun showShippingMethod(method: DeliveryBaseItem, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().semantics { isTraversalGroup = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1.0f, fill = true),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight with fill = false lets the title shrink only when space runs out, so a
                // short title keeps the logo right beside it rather than at the far edge.
                Text(
                    text = stringResource(method.titleRes),
                    modifier = Modifier.weight(1.0f, fill = false).semantics { traversalIndex = 0f },
                    color = ThemeColorsLocal.current.textColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = emphasize(AppTypography.current.body),
                )
                val badge = mapToBadgeType(method)
                if (badge != null) {
                    Image(
                        imageVector = badge,
                        contentDescription = null,
                        modifier = Modifier.height(24.dp),
                    )
                }
            }
            HorizontalSpacer(8.dp)

            val priceInfo = method.icon
            // method.icon is read as a price pair whose first value is the old price and whose
            // second is the current one. For example, 6.99 and 4.99 show 6.99 struck through, then
            // 4.99, while 4.99 and 4.99 show only 4.99. Without a pair, an empty price is drawn at
            // zero alpha and hidden from accessibility. It still takes layout space, so the row
            // height matches rows that do show a price.
            if (priceInfo != null) {
                if (priceInfo.first.compareTo(priceInfo.second) > 0) {
                    showStrikePrice(
                        LotPriceSummary.formatPrice(priceInfo.first, PriceFormat.CENTS),
                        modifier = Modifier.semantics { traversalIndex = 1f },
                    )
                    HorizontalSpacer(8.dp)
                }
                showPriceAndShipping(priceInfo.second, method, modifier = Modifier.semantics { traversalIndex = 2f })
            } else {
                // Empty price drawn fully transparent
                showPriceAndShipping(
                    Price(),
                    method,
                    modifier = Modifier.withAlpha(0f).semantics { hideFromAccessibility() },
                )
            }
        }
        VerticalSpacer(4.dp)
        Text(
            text = stringResource(method.subtitleRes),
            modifier = Modifier.semantics { traversalIndex = 3f },
            color = mutedColor(ThemeColorsLocal.current.textColor()),
            style = AppTypography.current.bodySmall,
        )
    }
}

/**
 * Shows "starts at", an optional struck-through old price, then the current price. The strike
 * appears only when price is non-null and greater than actualPrice. For example, 10.00 against
 * 8.00 shows both, while null or 8.00 shows just 8.00. The passed modifier applies only to the
 * final price text, not to the row.
 */
@Composable
public fun showPriceRow(actualPrice: Price, price: Price?, modifier: Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.ad_view_starts_at),
            style = emphasize(AppTypography.current.caption),
        )
        if (price != null && price.compareTo(actualPrice) > 0) {
            showStrikePrice(
                LotPriceSummary.formatPrice(price, PriceFormat.CENTS),
                modifier = Modifier.semantics { traversalIndex = 0f },
            )
        }
        Text(
            text = LotPriceSummary.formatPrice(actualPrice, PriceFormat.CENTS),
            modifier = modifier,
            style = AppTypography.current.bodyStrong,
        )
    }
}

/**
 * Maps a delivery option type to its carrier logo. The three Relais Colis variants (drop-off,
 * drive, max) share one logo, and any other type returns null. Callers treat null as "no badge".
 */
public fun mapToBadgeType(method: DeliveryBaseItem): ImageVector? {
    return when (method) {
        is Colissimo2 -> DrawableIds.colissimoLogo
        is TrackedCourier -> DrawableIds.trackedCourierLogo
        is MondialRelay2 -> DrawableIds.mondialRelayLogo
        is Shop2Shop2 -> DrawableIds.shop2ShopLogo
        is RelaisColisDropOff2, is RelaisColisDrive2, is RelaisColisMax2 -> DrawableIds.relaisColisLogo
        else -> null
    }
}
