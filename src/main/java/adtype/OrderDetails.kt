/*
 * Renders the summary row for one ordered item: a fixed-size thumbnail beside a column of caption
 * texts. OrderItemSummary is the entry point. It takes values from the item summary and the order
 * state and passes each to a small text composable for the title, quantity, optional details and
 * price. Each text composable builds its own string from resources or an annotated builder, with
 * the values set in bold.
 */
package adtype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.order3.OfferType
import components.Text
import datetime.formatDayMonthYearShort
import formatting.annotatedStringResource
import formatting.formatPrice
import fr.ixvator.core.Price
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState
import fr.ixvator.features.proorderdetails.ui.entities.OrderState
import pricing.isFree
import theme.LocalAppTypography
import theme.bold
import java.time.ZonedDateTime
import java.util.ArrayList

/**
 * Size of the item picture.
 * */
private val iconSizeModifier = Modifier.size(44.dp)

@Composable
fun ItemDescription(customRef: String?) {
    // Nothing is emitted when customRef is null, so the column does not get an empty caption line.
    if (customRef != null) {
        Text(
            text = stringResource(id = R.string.order_details_product_name_of_item, customRef),
            style = LocalAppTypography.current.caption,
        )
    }
}

@Composable
fun DateText(date: ZonedDateTime) {
    Text(
        text = stringResource(R.string.order_details_product_date, date.formatDayMonthYearShort()),
        style = LocalAppTypography.current.caption,
    )
}

@Composable
fun TitleText(name: String) {
    // The title is limited to one line and ends with an ellipsis, so a long name cannot push the
    // other captions down.
    Text(
        text = name,
        style = LocalAppTypography.current.labelLarge.bold(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun KeyValueList(values: ArrayList<Pair<String, String>>) {
    Text(
        text = buildAnnotatedString {
            // Each pair is written as "key : " followed by the value in bold, then two spaces as a
            // separator. For example, [("Size","M"),("Color","Red")] gives "Size : M  Color : Red
            // ", trailing spaces included. An empty list gives empty text.
            values.forEach { (key, value) ->
                append("$key : ")
                append(AnnotatedString(value, SpanStyle(fontWeight = FontWeight.Bold)))
                append("  ")
            }
        },
        style = LocalAppTypography.current.caption,
    )
}

@Composable
fun PriceText(price: Price) {
    Text(
        text = buildAnnotatedString {
            append(stringResource(id = R.string.order_details_price_incl_taxes_text))
            append(" ")
            // The label and the amount go in one annotated string, so only the amount part is
            // bold.
            append(
                AnnotatedString(
                    if (price.isFree) {
                        stringResource(R.string.free_product_label)
                    } else {
                        price.formatPrice()
                    },
                    SpanStyle(fontWeight = FontWeight.Bold),
                ),
            )
        },
        style = LocalAppTypography.current.caption,
    )
}

@Composable
fun QuantityText(quantity: Int) {
    Text(
        text = annotatedStringResource(
            R.string.order_details_item_quantity,
            quantity,
        ),
        style = LocalAppTypography.current.caption,
    )
}

@Composable
fun OrderItemSummary(
    order: OrderState,
    itemSummary: OrderDetailsState.ItemSummary,
    modifier: Modifier = Modifier,
) {
    val quantity = itemSummary.quantity

    Row(
        modifier = modifier
            .padding(vertical = Dimens.padding1x),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The picture is always sized by iconSizeModifier (44dp), whatever modifier the caller
        // passes to the row.
        CrownedZoomablePicture(
            modifier = iconSizeModifier,
            contentDescription = itemSummary.imageDescription,
            picture = itemSummary.thumbnailOverlay,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            TitleText(itemSummary.name)
            QuantityText(quantity)
            // Details are shown for ads or for items ordered more than once.
            if (order.type == OfferType.AD || quantity > 1) {
                KeyValueSection(itemSummary.params)
                ItemDescription(itemSummary.customRef)
                DateText(order.date)
            }
            // A null priceInCents becomes Price.NONE. Otherwise the Int cents are widened to Long
            // before building the Price, so 1250 becomes Price(1250L).
            PriceText(itemSummary.priceInCents?.let { Price(it.toLong()) } ?: Price.NONE)
        }
    }
}

@Composable
fun KeyValueSection(params: ArrayList<Pair<String, String>>) {
    when {
        // An empty params list emits nothing, so no blank caption is added to the details.
        params.isNotEmpty() == true -> KeyValueList(params)
        else -> Unit
    }
}
