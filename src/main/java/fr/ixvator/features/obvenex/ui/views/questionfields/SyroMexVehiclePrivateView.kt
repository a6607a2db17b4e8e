/*
 * Renders a card that sums up a private vehicle and shows a recommended price range for it.
 * SyroMexVehiclePrivateView reads the external info state, turns its vehicle fields into tag
 * strings for TagGroup, and passes the minimum and maximum prices as text to PriceBar. PriceBar
 * stacks three rows: the two prices, a three-colour bar split by two ring cursors, and min/max
 * captions. The composables keep no state of their own; all colours, shapes and text styles come
 * from SparkTheme.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SyroMexVehiclePrivateView(
    externalInfoState: ExternalInfoState.DravoVelVehiclePrivate,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.neutralContainer
    ) {
        val dravoVel = externalInfoState
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(R.string.obvenex_car_price_recommendation_title),
                style = SparkTheme.typography.headline2,
                color = SparkTheme.colors.onSurface
            )
            Text(
                text = stringResource(R.string.obvenex_car_price_recommendation_subtitle),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
            // listOfNotNull drops every null entry, so a vehicle with no year, fuel or gearbox
            // gets fewer tags rather than blank ones; brand and model are joined with a space into
            // a single tag.
            val tags = listOfNotNull(
                dravoVel.brand + " " + dravoVel.model,
                dravoVel.year,
                dravoVel.mileage,
                dravoVel.fuel,
                dravoVel.gearbox
            ).toImmutableList()
            // The tag group is only shown when there is at least one tag
            tags.takeIf { it.isNotEmpty() }?.let { TagGroup(it) }
            // Prices are turned into text with toString, so no currency or number formatting is
            // added here.
            PriceBar(
                minPrice = dravoVel.minPrice.toString(),
                maxPrice = dravoVel.maxPrice.toString(),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun TagGroup(tags: ImmutableList<String>, modifier: Modifier = Modifier) {
    // FlowRow wraps tags onto further lines when the card is too narrow, keeping an 8dp gap both
    // between tags and between lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every tag uses the same neutral style, so no value is highlighted above the others.
        tags.forEach { tag ->
            TagFilled(
                text = tag,
                intent = TagIntent.Neutral
            )
        }
    }
}

@Composable
fun PriceBar(minPrice: String, maxPrice: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Each price label takes half the row width and is centred in it, so its centre falls at
        // 25% and 75% of the width, where the cursors in the bar below sit.
        Row(modifier = Modifier.fillMaxWidth()) {
            PriceCursorText(minPrice)
            PriceCursorText(maxPrice)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 0.25/0.5/0.25 share out the width left after the fixed 16dp cursors and four
            // 2dp gaps. On a 360dp row that leaves 320dp, giving bars of 80, 160 and 80dp. The
            // cursor centres then fall at 90dp and 270dp, exactly under the price labels.
            ColorBar(SparkTheme.colors.onSuccessContainer, percent = .25f)
            PriceCursor()
            ColorBar(SparkTheme.colors.success, percent = .5f)
            PriceCursor()
            ColorBar(SparkTheme.colors.error, percent = .25f)
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.obvenex_car_price_recommendation_price_min),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption
            )
            // The weighted spacer takes all free width, pushing the max caption to the right edge.
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(R.string.obvenex_car_price_recommendation_price_max),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption
            )
        }
    }
}

@Composable
fun RowScope.PriceCursorText(
    text: String
) {
    // The 0.5 weight relies on the RowScope receiver; two such labels fill their row between them.
    Text(
        text = text,
        modifier = Modifier.weight(.5f),
        color = SparkTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.body1.highlight
    )
}

@Composable
private fun RowScope.ColorBar(
    color: Color,
    percent: Float
) {
    // The bar is 4dp high and gets its width only from the weight, so its length follows the share
    // given by the caller.
    Box(
        modifier = Modifier
            .height(4.dp)
            .weight(percent)
            .background(color = color, shape = RoundedCornerShape(2.dp))
    )
}

@Composable
fun PriceCursor() {
    // The cursor is a hollow 16dp ring with a 2dp border. It takes its own slot in the row rather
    // than lying over the bar.
    Box(
        modifier = Modifier
            .size(width = 16.dp, height = 16.dp)
            .border(
                shape = CircleShape,
                border = BorderStroke(
                    width = 2.dp,
                    brush = SolidColor(SparkTheme.colors.onBackground)
                )
            )
    )
}
