/*
 * Renders one order line as a 44 dp picture beside a column of text rows: name, params, optional
 * custom reference, date and price. OrderItem reads each value from an OrderState and hands it to
 * a small composable per row. The optional rows emit nothing when their input is empty or null, so
 * the column's 4 dp spacing falls only between rows that are actually shown.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.core.isZero
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.formatted
import fr.ixvator.features.proorderdetails.ui.entities.OrderState
import java.time.ZonedDateTime

/**
 * Shared 44 dp square size for the item picture.
 */
val ItemPictureModifiers = Modifier.size(44.dp)

@Composable
internal fun OrderItem(
    order: OrderState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With the row's Top alignment, the picture stays level with the name even when the text
        // column grows taller.
        ItemPictureWithPlaceholder(pictureUrl = order.pictureUrl, modifier = ItemPictureModifiers)

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Item Title
            ItemName(name = order.name)

            // Params
            OrderItemParams(params = order.params)

            // Custom ref
            ItemCustomRef(customRef = order.customRef)

            // Date
            ItemDate(date = order.date)

            // Price
            ItemPrice(price = order.price)
        }
    }
}

@Composable
internal fun ItemDate(date: ZonedDateTime) {
    Text(
        text = stringResource(id = R.string.pro_order_details_item_date, date.formatted()),
        style = SparkTheme.typography.caption
    )
}

@Composable
internal fun ItemName(name: String) {
    // A single line with ellipsis keeps long names from pushing the rows below further down.
    Text(
        text = name,
        style = SparkTheme.typography.body2.highlight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
internal fun ItemCustomRef(customRef: String?) {
    // A null reference emits no Text, so the row and its spacing disappear entirely.
    customRef?.let {
        Text(
            text = stringResource(id = R.string.pro_order_details_item_custom_ref, it),
            style = SparkTheme.typography.caption
        )
    }
}

@Composable
internal fun OrderItemParams(params: List<Pair<String, String>>) {
    // Skipping an empty list avoids an empty Text that would still take a line and spacing.
    if (params.isNotEmpty()) {
        ItemParams(params = params)
    }
}

@Composable
internal fun ItemParams(params: List<Pair<String, String>>) {
    // Each param is rendered as "label : value" with the value in bold
    val text = buildAnnotatedString {
        params.forEach { param ->
            append(param.first)
            append(" : ")
            append(AnnotatedString(param.second, SpanStyle(fontWeight = FontWeight.Bold)))
            // Two spaces separate pairs and also trail the last one, e.g.
            // [("Size","M"),("Color","Red")] gives "Size : M  Color : Red  " with M and Red in
            // bold.
            append("  ")
        }
    }

    Text(
        text = text,
        style = SparkTheme.typography.caption
    )
}

@Composable
internal fun ItemPrice(price: Price) {
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.pro_order_details_item_price_prefix))
        append(" ")
        // A zero price shows a dedicated string in place of the formatted amount; either way the
        // value is bold after the prefix and a space.
        append(
            AnnotatedString(
                if (price.isZero) stringResource(id = R.string.pro_order_details_item_price_zero) else price.toString(
                    true
                ),
                SpanStyle(fontWeight = FontWeight.Bold)
            )
        )
    }
    Text(
        text = text,
        style = SparkTheme.typography.caption
    )
}
