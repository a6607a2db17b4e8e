/*
 * Shows a megaphone icon and a pluralised almost-out-of-stock label under an ad, only when its
 * stock state calls for it. AdViewStock reads AdViewStockState to decide whether the notice
 * appears, and AdViewStockInfo draws the icon-and-text row.
 */
package fr.ixvator.features.adview.verticals.bdc.stock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.megaphoneOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.adviewshared.R

@Composable
fun AdViewStock(
    state: AdViewStockState
) {
    // The count picks the plural form and is also passed as the format argument, so the label
    // shows the number; it is resolved even when nothing is shown.
    val stockLabel = pluralStringResource(
        id = R.plurals.adview_bdc_status_almost_out_of_stock,
        count = state.stock,
        state.stock
    )

    // With variants, isSelectionComplete must be exactly true, so null or false hides the label;
    // without variants the selection is ignored. Example: low stock, display allowed, variants,
    // selection null gives nothing.
    when {
        state.isLowStock && state.shouldDisplayAlmostOutOfStock && state.hasVariants && state.isSelectionComplete == true -> {
            AdViewStockInfo(stockLabel)
        }
        state.isLowStock && state.shouldDisplayAlmostOutOfStock && !state.hasVariants -> {
            AdViewStockInfo(stockLabel)
        }
        else -> Unit
    }
}

@Composable
fun AdViewStockInfo(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The row sits 16dp below what precedes it, with the icon and text 8dp apart and centred.
    Row(
        modifier = modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility output; the text carries
        // the meaning.
        Icon(
            sparkIcon = SparkIcons.megaphoneOutline,
            size = IconSize.Small,
            contentDescription = null,
            tint = SparkTheme.colors.mainVariant
        )
        Text(
            text = text,
            color = SparkTheme.colors.mainVariant,
            style = SparkTheme.typography.body2.highlight
        )
    }
}
