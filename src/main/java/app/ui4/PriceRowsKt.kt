/*
 * Draws a checkable ad-option price row whose background and border animate between selected and
 * unselected colours. Its content is chosen by the row's type: a frequency label with a monthly
 * price, or a single price label. The file also adds a NavController helper that navigates by
 * route string, and an in-place swap for an array of items.
 */
package app.ui4

import android.os.Bundle
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ad.options.state.AdOptionsPriceRowUi
import ad.options.state.FrequencyPrice
import ad.options.state.SinglePriceUi
import ui.theme.ThemeColorsLocal
import app.ui.theme.ThemeShapesLocal
import app.ui.theme.ThemeTypographyLocal
import app.ui.theme.highlight
import formatting.formatPrice
import formatting.resolveText
import items.Item
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
@Composable
fun AdOptionsPriceRow(
    adOptionsPriceRowUi: AdOptionsPriceRowUi,
    modifier: Modifier,
    onOptionCheckChanged: (isChecked: Boolean) -> Unit
) {
    // animateColorAsState moves gradually to the new colour each time isSelected changes, rather
    // than switching at once.
    val backgroundColor = animateColorAsState(
        targetValue = if (adOptionsPriceRowUi.isSelected)
            ThemeColorsLocal.current.selectedContainer
        else
            ThemeColorsLocal.current.surface,
        label = "container color",
    )
    // When the row is unselected, the border uses the surface colour, which is the same as the
    // unselected background, so no outline shows.
    val borderColor = animateColorAsState(
        targetValue = if (adOptionsPriceRowUi.isSelected)
            ThemeColorsLocal.current.selectedStroke
        else
            ThemeColorsLocal.current.surface,
        label = "stroke color",
    )
    Surface(
        checked = adOptionsPriceRowUi.isSelected,
        shape = ThemeShapesLocal.current.default8,
        onCheckedChange = remember(onOptionCheckChanged, adOptionsPriceRowUi){
            {
                onOptionCheckChanged.invoke(it)
            }
        },
        modifier = modifier,
        border = BorderStroke(width = 1.dp, color = borderColor.value),
        color = backgroundColor.value
    ) {

        Row(
            modifier = Modifier,
        ) {
            // The row state's runtime type picks the content. For a single price, the row's
            // isEnabled is passed down to the price label.
            when (adOptionsPriceRowUi) {
                is FrequencyPrice -> {
                    FrequencyPrice(
                        frequencyPrice = adOptionsPriceRowUi,
                        modifier = Modifier
                    )
                }

                is SinglePriceUi -> {
                    SinglePrice(
                        singlePrice = adOptionsPriceRowUi,
                        modifier = Modifier,
                        enabled = adOptionsPriceRowUi.isEnabled
                    )
                }
            }
        }

    }
}

@Composable
fun FrequencyPrice(frequencyPrice: FrequencyPrice, modifier: Modifier) {

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = resolveText(frequencyPrice.frequency),
            textAlign = TextAlign.End,
            style = ThemeTypographyLocal.current.body2.highlight
        )
        // The amount is formatted first and then inserted into the per-month format string.
        Text(
            text = stringResource(
                R.string.frequency_price_per_month_format,
                frequencyPrice.price.amount.value.formatPrice()
            )
        )
    }
}

@Composable
fun SinglePrice(singlePrice: SinglePriceUi, modifier: Modifier, enabled: Boolean) {
    // The formatted amount is the only text shown. PriceLabel gets a fresh Modifier, not the
    // modifier parameter.
    val text = singlePrice.price.amount.value.formatPrice()

    PriceLabel(text, Modifier, enabled)
}

fun NavController.navigate(route: String?, args: Bundle?, navOptions: NavOptions?) {
    // requireNotNull throws IllegalArgumentException when the graph has no node for the route, and
    // no navigation happens. On success it navigates by the found node's id.
    val destination = requireNotNull(graph.findNode(route))
    navigate(destination.id, args, navOptions)
}

fun swap(items: Array<Item>, first: Int, second: Int) {
    // Swaps in place through a temporary. For example, items [A, B, C] with first 0 and second 2
    // become [C, B, A]. Equal indices leave the array unchanged, and an index out of range throws.
    val item = items[first]
    items[first] = items[second]
    items[second] = item
}
