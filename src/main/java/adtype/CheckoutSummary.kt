/*
 * Builds the Compose UI for a booking checkout screen: a buyer block with a picture, pseudo,
 * optional contact action and optional delivery note, an order summary of item, price, fee,
 * shipping and total lines, and a list of step action buttons. The two containers,
 * BookingPaymentInfoContainer and transactionSummary, stack the smaller row composables below them
 * with spacers and dividers, and each optional row appears only when its nullable input is
 * non-null. The picture composables replace the URL's query with one "rule" parameter picked from
 * the screen density before loading. No state is held here: every composable draws only from its
 * parameters, resources and theme locals.
 */
package adtype

import android.net.Uri
import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.carousel.ComposeHelpers
import app.carousel.Dimens
import app.carousel.ItemSize
import app.dispatch5.ScaffoldHelper
import app.fenlelio.AppBarContent
import app.fenlelio.IconProvider
import app.order2.PurchaseStepStatus
import app.order3.OfferType
import app.order3.OrderStatus
import app.tags.IntentTone
import app.ui.compose12.TextFieldComposable
import app.ui.compose15.LotPriceSummary
import app.ui.components.GalleryItem
import app.ui.components.IntentButton
import app.ui.content2.IntentButtonStyle
import app.ui.divider.divider
import app.ui.icon.Icon
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.ui.navigation.BackButton
import app.ui2.ComposeUtils.HorizontalSpacer
import app.ui2.ComposeUtils.VerticalSpacer
import fr.ixvator.core.Price
import icons.DrawableIcon
import image.ImageDensity
import kotlinx.collections.immutable.ImmutableList
import pricing.isFree
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

/**
 * Emits nothing when the caption is null or empty. Otherwise it shows a header row with an icon
 * and a label, and the caption below it indented by a start padding that the header row does not
 * get.
 */
@Composable
fun showPictureWithCaption(
    caption: String?,
    modifier: Modifier = Modifier,
) {
    // takeIf turns an empty caption into null, so neither the header nor the caption is drawn.
    // isNotEmpty only checks length, so a caption of spaces still passes and is shown.
    caption?.takeIf { it.isNotEmpty() }?.let {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    icon = DrawableIcon(R.drawable.ic_quotes_speech),
                    contentDescription = null,
                    tint = ThemeColorsLocal.colors.current.iconTint(),
                    size = EncryptedCardRequestSerializer.iconSize
                )
                Text(
                    text = stringResource(id = R.string.av_delivery_note_label),
                    style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body1)
                )
            }
            Text(
                text = caption,
                modifier = Modifier.padding(start = EncryptedCardRequestSerializer.captionStartPadding),
                style = AppTypography.fontFamilies.current.body1
            )
        }
    }
}

/**
 * Emits nothing when isContactVisible is false. Otherwise the icon and label form one row, and a
 * tap anywhere on that row calls onContactClicked.
 */
@Composable
fun BookingWheelPart(
    isContactVisible: Boolean,
    onContactClicked: () -> Unit
) {
    if (isContactVisible) {
        // wrapContentWidth keeps the row only as wide as its content. Because padding comes before
        // clickable in the chain, the 4dp side padding sits outside the tap area.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 4.dp)
                .clickable(onClick = onContactClicked),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_message),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Text(
                text = stringResource(id = R.string.av_contact_buyer_button_label),
                style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body1)
            )
        }
    }
}

/**
 * Lays out the picture and pseudo at the start and the contact action at the end, with
 * SpaceBetween pushing them apart.
 */
@Composable
fun BookingImageView(
    buyerPictureUrl: String?,
    buyerPseudo: String,
    isContactVisible: Boolean,
    onContactClicked: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets this group shrink when space runs short but never grow
        // past its content. A long pseudo is then cut off by pseudoText's ellipsis rather than
        // pushing the contact action off screen.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            profilePicture(pictureUrl = buyerPictureUrl)
            HorizontalSpacer(16.dp)
            pseudoText(buyerPseudo)
        }

        BookingWheelPart(
            isContactVisible = isContactVisible,
            onContactClicked = onContactClicked
        )
    }
}

/**
 * A null URL gives a null pictureUri to GalleryItem. A non-null URL loses its whole query, so a
 * URL carrying a=1 on an XHDPI screen ends up with only rule=pp-large.
 */
@Composable
fun profilePicture(
    pictureUrl: String?
) {
    val context = LocalContext.current
    val densityDpi = context.resources.displayMetrics.densityDpi
    // The "rule" query parameter selects the picture variant matching the screen density
    val pictureUri = pictureUrl?.let {
        // The when covers HDPI, XHDPI, XXHDPI and XXXHDPI, and the two highest densities share one
        // variant.
        val imageSize = when (ImageDensity.fromDensityDpi(densityDpi)) {
            ImageDensity.HDPI -> "pp-medium"
            ImageDensity.XHDPI -> "pp-large"
            ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> "pp-extra-large"
        }
        Uri.parse(it).buildUpon().clearQuery().appendQueryParameter("rule", imageSize).build()
    }
    GalleryItem(
        modifier = Modifier
            .size(40.dp)
            .clip(AppThemeProvider.shapes.current.full),
        pictureUri = pictureUri,
    )
}

/**
 * One line with an ellipsis, so a long pseudo never wraps the buyer row onto a second line.
 */
@Composable
fun pseudoText(pseudo: String) {
    Text(
        text = pseudo,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body1)
    )
}

@Composable
public fun BookingPlaceholderRow() {
    Text(
        text = stringResource(id = R.string.av_booking_payment_info_text),
        style = AppTypography.fontFamilies.current.headline
    )
}

/**
 * Draws only when stepAction is empty, bookingStatus is AVAILABLE and deliveryType equals
 * "SHIPPING" exactly. In that case it adds a spacer and a full-width main button. Any other
 * combination, including a null status or a differently cased type, emits nothing.
 */
@Composable
public fun ColumnScope.BookingActionButtons(
    stepAction: ImmutableList<StepActionUIModel>,
    bookingStatus: OrderStatus?,
    deliveryType: String?,
    modifier: Modifier = Modifier
) {
    if (stepAction.isEmpty()) {
        when {
            bookingStatus == OrderStatus.AVAILABLE && deliveryType == "SHIPPING" -> {
                VerticalSpacer(space = Dimens.mediumSpacing)
                IntentButton(
                    style = IntentButtonStyle.Main,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "DELIVERED")
                }
            }
        }
    }
}

/**
 * Rewrites the URL's query like profilePicture does, but with two size variants. The image is
 * cropped to fill the caller's bounds, and clip is appended after the caller's modifier so the
 * caller's size applies first.
 */
@Composable
public fun itemPicture(
    pictureUrl: String,
    modifier: Modifier
) {
    val context = LocalContext.current
    val imageSize = when (ImageDensity.fromDensityDpi(context.resources.displayMetrics.densityDpi)) {
        ImageDensity.HDPI, ImageDensity.XHDPI -> "classified-80x80-webp"
        ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> "classified-180x144-webp"
    }
    val uri = Uri.parse(pictureUrl).buildUpon().clearQuery().appendQueryParameter("rule", imageSize)
        .build()
    TextFieldComposable.image(
        model = uri,
        contentDescription = null,
        modifier = modifier.clip(AppThemeProvider.shapes.current.small),
        contentScale = ContentScale.Crop
    )
}

/**
 * Placeholder for a missing picture. It clips to the same small shape as itemPicture so both have
 * matching corners; the RectangleShape background is drawn inside that clip. A 24dp profile icon
 * sits centered.
 */
@Composable
fun defaultAvatar(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(AppThemeProvider.shapes.current.small)
            .background(
                color = ThemeColorsLocal.colors.current.avatarBackground(),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            icon = IconProvider.profileIcon(),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = ThemeColorsLocal.colors.current.secondaryIcon(),
        )
    }
}

/**
 * Only null selects the placeholder. Every non-null string is loaded as a picture URL.
 */
@Composable
fun avatarOrPicture(
    pictureUrl: String?,
    modifier: Modifier
) {
    if (pictureUrl == null) {
        defaultAvatar(modifier = modifier)
    } else {
        itemPicture(
            pictureUrl = pictureUrl,
            modifier = modifier
        )
    }
}

/**
 * Wraps the picture or placeholder in the overlay label helper at SMALL size. The label text is
 * passed through even when it is null.
 */
@Composable
fun badgeWithContent(
    pictureUrl: String?,
    text: String?,
    modifier: Modifier
) {
    ComposeHelpers.showOverlayLabel(
        label = text,
        itemSize = ItemSize.SMALL,
    ) {
        avatarOrPicture(
            pictureUrl = pictureUrl,
            modifier = modifier
        )
    }
}

/**
 * Maps each PurchaseStepStatus to a tag tone, with WAITING and CANCELED sharing Main. The when is
 * used as an expression, so a new enum value will not compile until it gets a tone here.
 */
@Composable
fun statusLabel(
    label: String,
    style: PurchaseStepStatus,
) {
    val intentTone = when(style) {
        PurchaseStepStatus.VALIDATION -> IntentTone.Success
        PurchaseStepStatus.DISPUTE -> IntentTone.Danger
        PurchaseStepStatus.ACTION -> IntentTone.Alert
        PurchaseStepStatus.WAITING,
        PurchaseStepStatus.CANCELED -> IntentTone.Main
    }
    AppBarContent.tag(
        text = label,
        tone = intentTone,
    )
}

/**
 * Stacks a divider, the section title, the buyer row and the delivery note in that order. The
 * note's 16dp top padding only takes space when a note is present, because showPictureWithCaption
 * emits nothing otherwise.
 */
@Composable
public fun BookingPaymentInfoContainer(
    buyerPictureUrl: String?,
    buyerPseudo: String,
    isContactVisible: Boolean,
    bookingDeliveryNote: String?,
    modifier: Modifier = Modifier,
    onContactClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(16.dp)
        divider()
        VerticalSpacer(space = 24.dp)
        BookingPlaceholderRow()
        VerticalSpacer(16.dp)
        BookingImageView(
            buyerPictureUrl = buyerPictureUrl,
            buyerPseudo = buyerPseudo,
            isContactVisible = isContactVisible,
            onContactClicked = onContactClicked
        )

        showPictureWithCaption(
            modifier = Modifier.padding(top = 16.dp),
            caption = bookingDeliveryNote
        )
    }
}

/**
 * Hands the title and a back button to the shared scaffold helper; onBackClicked runs when the
 * back button is tapped.
 */
@Composable
public fun ToolbarWithBackButton(
    title: String,
    onBackClicked: () -> Unit
) {
    ScaffoldHelper.scaffold(
        title = { Text(text = title) },
        navigationIcon = { BackButton(onClick = onBackClicked) },
    )
}

/**
 * Draws the title and item row, then each optional section, each with a spacedDivider in front of
 * it, then always the total. For example, with only itemEtatMarque and shippingFee non-null, the
 * order is item row, divider, item price, divider, shipping, divider, total.
 */
@Composable
fun transactionSummary(
    itemName: String,
    transactionId: String,
    itemEtatMarque: Price?,
    unitPrice: Price?,
    itemCount: Int?,
    totalPrice: Price,
    variantPrice: Price?,
    type: OfferType,
    bookingItemCount: Int,
    reservationItemCount: Int,
    fees: Price?,
    shippingFee: Price?,
    pictureUrl: String?,
    badgeText: String?,
    feesInfo: String?,
    onKnowMoreClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(space = Dimens.largeSpacing)
        divider()
        VerticalSpacer(space = Dimens.largeSpacing)
        Text(
            text = stringResource(id = R.string.av_order_summary_section_title),
            style = AppTypography.fontFamilies.current.headline
        )
        VerticalSpacer(space = Dimens.mediumSpacing)
        itemNameRow(
            name = itemName,
            pictureUrl = pictureUrl,
            badgeText = badgeText,
            transactionId = transactionId
        )
        // The variant price line always uses bookingItemCount as its count.
        variantPrice?.let {
            spacedDivider()
            itemCountPrice(price = it, itemCount = bookingItemCount)
        }
        // The struck-through initial price row appears only when unitPrice and itemCount are both
        // non-null. itemCount is passed in as the percentage shown on the tag.
        itemEtatMarque?.let { itemMarquePrice ->
            spacedDivider()
            if (unitPrice != null && itemCount != null) {
                initialPriceRow(initialPrice = unitPrice, discount = itemCount)
                VerticalSpacer(space = Dimens.smallSpacing)
            }
            // Counts above 1 from the booking win. For example, booking 3 shows 3, while booking 1
            // with reservation 5 shows 5.
            itemCountPrice(
                price = itemMarquePrice,
                itemCount = if (bookingItemCount > 1) bookingItemCount else reservationItemCount
            )
        }
        // Fees and shipping each bring their own divider, so leaving one out removes its divider
        // as well.
        fees?.let {
            spacedDivider()
            feesRow(
                fees = it,
                feesInfo = feesInfo,
                type = type,
                onKnowMoreClicked = onKnowMoreClicked
            )
        }
        shippingFee?.let {
            spacedDivider()
            shippingRow(shipping = it)
        }
        spacedDivider()
        totalRow(totalPrice)
    }
}

/**
 * Right-aligns a neutral tag reading "-N%" next to the dimmed, struck-through formatted price. For
 * example, a discount of 20 gives the tag "-20%".
 */
@Composable
fun initialPriceRow(
    initialPrice: Price,
    discount: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconProvider.filledTag(
            text = "-$discount%",
            tone = IntentTone.Neutral,
        )
        HorizontalSpacer(space = Dimens.tinySpacing)
        Text(
            text = LotPriceSummary.formatPrice(priceToShow = initialPrice),
            color = ThemeColorsLocal.dimmed(ThemeColorsLocal.colors.current.neutral()),
            textAlign = TextAlign.End,
            style = AppTypography.fontFamilies.current.body2.copy(
                textDecoration = TextDecoration.LineThrough
            )
        )
    }
}

/**
 * A ColumnScope extension, so it can only be called inside a Column. It puts medium spacing on
 * both sides of a divider.
 */
@Composable
fun ColumnScope.spacedDivider() {
    VerticalSpacer(space = Dimens.mediumSpacing)
    divider()
    VerticalSpacer(space = Dimens.mediumSpacing)
}

/**
 * Shows the title and the amount on one line. Fees that count as free show the free string instead
 * of a formatted price.
 */
@Composable
fun feesRow(
    fees: Price,
    feesInfo: String?,
    type: OfferType,
    onKnowMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.av_order_summary_fees_title),
                style = AppTypography.fontFamilies.current.body1
            )
            val text = if (fees.isFree) {
                stringResource(id = R.string.av_order_summary_fees_free)
            } else {
                LotPriceSummary.formatPrice(fees)
            }
            Text(
                text = text,
                style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body1)
            )
        }
        VerticalSpacer(space = Dimens.smallSpacing)
        // The generic info text is used when feesInfo is null or blank, or when the offer is a
        // BUNDLE. Otherwise feesInfo is parsed as HTML, and the resulting Spanned is inserted
        // through string formatting as plain text, so its tags are gone and only the text remains.
        val text = if (feesInfo.isNullOrBlank() || type == OfferType.BUNDLE) {
            stringResource(id = R.string.av_order_summary_fees_info_text)
        } else {
            stringResource(
                id = R.string.av_order_summary_fees_info_text_knowmore,
                Html.fromHtml(feesInfo, Html.FROM_HTML_MODE_LEGACY)
            )
        }
        Text(
            text = text,
            style = AppTypography.fontFamilies.current.caption
        )
        // This link is always shown, whichever info text was chosen above, and a tap calls
        // onKnowMoreClicked.
        Text(
            text = stringResource(id = R.string.av_order_summary_fees_link_text),
            modifier = Modifier.clickable(onClick = onKnowMoreClicked),
            color = ThemeColorsLocal.colors.current.link(),
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body2)
        )
    }
}

/**
 * Shows a 44dp badged picture next to two lines: the item name, cut off with an ellipsis, and the
 * id line.
 */
@Composable
fun itemNameRow(
    name: String,
    pictureUrl: String?,
    badgeText: String?,
    transactionId: String,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        badgeWithContent(
            pictureUrl = pictureUrl,
            text = badgeText,
            modifier = Modifier.size(44.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body2)
            )
            VerticalSpacer(Dimens.tinySpacing)
            // The id line reads as the label, a space, then the transactionId. The id is drawn in
            // normal weight, while the label keeps body2's own weight.
            val idText = buildAnnotatedString {
                append(stringResource(id = R.string.av_order_summary_id))
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(transactionId)
                }
            }
            Text(
                text = idText,
                style = AppTypography.fontFamilies.current.body2
            )
        }
    }
}

/**
 * A count above 1 picks the plural string, and 1, 0 or a negative count picks the singular one.
 * The count is passed as a format argument, so 2 gives the plural text with 2.
 */
@Composable
fun itemCountPrice(price: Price, itemCount: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(
                id = if (itemCount > 1) {
                    R.string.av_order_summary_price_booking_item_count_plural
                } else {
                    R.string.av_order_summary_price_booking_item_count_singular
                },
                itemCount
            ),
            style = AppTypography.fontFamilies.current.body1
        )
        Text(
            text = LotPriceSummary.formatPrice(priceToShow = price),
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body1)
        )
    }
}

/**
 * Follows the same layout as feesRow: the title and amount, or the free string when shipping is
 * free, then a fixed info caption with no link.
 */
@Composable
fun shippingRow(shipping: Price, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.av_order_summary_shipping_fees_title),
                style = AppTypography.fontFamilies.current.body1
            )
            val text = if (shipping.isFree) {
                stringResource(id = R.string.av_order_summary_shipping_fees_free)
            } else {
                LotPriceSummary.formatPrice(priceToShow = shipping)
            }
            Text(
                text = text,
                style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body1)
            )
        }
        VerticalSpacer(space = Dimens.smallSpacing)
        Text(
            text = stringResource(id = R.string.av_order_summary_shipping_fees_info_text),
            style = AppTypography.fontFamilies.current.caption
        )
    }
}

/**
 * Unlike fees and shipping, there is no free-price check here: the total always goes through
 * formatPrice.
 */
@Composable
fun totalRow(total: Price, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.av_order_summary_total_price_title),
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body1)
        )
        Text(
            text = LotPriceSummary.formatPrice(priceToShow = total),
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body1)
        )
    }
}

/**
 * The first action becomes a ColoredTextButton and every later one a Support ContainedTextButton.
 * Each button sends its own action to onStepActionClicked and takes its label from a string
 * resource id. An empty list still leaves a padded column 32dp tall.
 */
@Composable
fun stepActionList(
    stepActions: List<StepActionUIModel>,
    onStepActionClicked: (StepActionUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The index decides the style, so whichever action comes first in the list is the one
        // drawn as the colored button.
        stepActions.forEachIndexed { index, action ->
            if (index == 0) {
                ColoredTextButton(
                    onClick = { onStepActionClicked(action) },
                    text = stringResource(action.label),
                    icon = action.icon,
                    isLoading = action.isLoading,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                ContainedTextButton(
                    onClick = { onStepActionClicked(action) },
                    text = stringResource(action.label),
                    icon = action.icon,
                    buttonStyle = ButtonIntent.Support,
                    isLoading = action.isLoading,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
