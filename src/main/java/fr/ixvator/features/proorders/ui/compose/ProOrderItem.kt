/*
 * Renders one pro order as a clickable card. ProOrderItem wraps a surface whose click hands the
 * whole OrderUIModel back to the caller, then stacks a title and buyer block above a detail row.
 * The detail row sets a clipped picture beside a column of caption lines: an optional custom
 * reference, the date, the price, a tinted step tag and, when the step has an expiration date, a
 * payment-date line with an info icon that opens a persistent popover. Every value shown is read
 * from the one model, and only the popover keeps state of its own.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.popover.Popover
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1

import fr.ixvator.features.proorderdetails.formatted
import fr.ixvator.features.proorders.R
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import fr.ixvator.features.proorders.ui.orders.toTagIntent

import kotlinx.coroutines.launch

@Composable
public fun ProOrderItem(
    order: OrderUIModel,
    onOrderClick: (OrderUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click passes back the same order instance this composable received, so the caller gets
    // the full model and not an id.
    Surface(
        onClick = { onOrderClick(order) },
        modifier = modifier.fillMaxWidth(),
        content = {
            Column(modifier = Modifier.padding(16.dp)) {
                // The title and buyer lines are each capped at one line with an ellipsis, so a
                // long name cannot push the detail row down.
                ProOrderItemTitleAndBuyer(order)
                VerticalSpacer(16.dp)
                ProOrderItemDetail(order)
            }
        }
    )
}

@Composable
private fun ProOrderItemTitleAndBuyer(
    model: OrderUIModel,
) {
    Column {
        Text(
            text = model.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SparkTheme.typography.headline2,
        )
        Text(
            text = stringResource(R.string.pro_orders_item_buyer_name, model.buyerName),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SparkTheme.typography.small,
        )
    }
}

@Composable
private fun ProOrderItemDetail(
    model: OrderUIModel,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the picture as decorative, so screen readers skip it.
        Image(
            model.pictureUrl,
            contentDescription = null,
            modifier = Modifier.clip(SparkTheme.shapes.medium).size(44.dp)
        )
        HorizontalSpacer(16.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // When customRef is null, no Text is emitted at all, and spacedBy(4.dp) only spaces
            // the children that exist, so no empty gap is left.
            model.customRef?.let {
                Text(
                    text = stringResource(R.string.pro_orders_item_custom_ref, it),
                    style = SparkTheme.typography.caption,
                )
            }
            Text(
                text = stringResource(R.string.pro_orders_item_date, model.date.formatted()),
                style = SparkTheme.typography.caption,
            )
            // annotatedStringResource is used here, unlike the lines above, so styling inside the
            // price resource can carry through; the price is passed as its toString() form.
            Text(
                text = annotatedStringResource(R.string.pro_orders_item_price, model.price.toString()),
                style = SparkTheme.typography.caption,
            )
            // Both the label and the tag intent come from the step, so the tag's text and tint
            // change together with the step.
            TagTinted(
                text = stringResource(model.step.label),
                intent = model.step.style.toTagIntent(),
            )
            // This row is shown only when the step has an expirationDate.
            model.step.expirationDate?.let { expirationDate ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = annotatedStringResource(
                            R.string.pro_orders_payment_date,
                            expirationDate.formatted()
                        ),
                        color = SparkTheme.colors.onBackground.dim1,
                        style = SparkTheme.typography.caption,
                    )
                    Popover()
                }
            }
        }
    }
}

@Composable
private fun Popover() {
    // With isPersistent set, the tooltip state keeps the popover open until it is dismissed
    // instead of hiding it on a timer.
    val popoverState = rememberTooltipState(isPersistent = true)
    // show() is a suspend function, so the click needs a scope bound to this composition, and
    // anything launched in it is cancelled when the item leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // This call takes named parameters, so it resolves to the library Popover and not to this
    // private no-argument function of the same name.
    Popover(
        message = { },
        isPersistent = true,
        tooltipState = popoverState,
        anchor = {
            // Tapping the icon opens the popover
            IconButton(onClick = { coroutineScope.launch { popoverState.show() } }) {
                Icon(
                    SparkIcons.InfoOutline,
                    contentDescription = null
                )
            }
        },
    )
}
