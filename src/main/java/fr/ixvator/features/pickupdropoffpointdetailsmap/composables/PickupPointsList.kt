/*
 * Renders a scrollable list of pickup points with a result count at the top, and shows each point
 * as an outlined card holding its details and a choose button. PickupPointsList reads the Android
 * context once. It passes that context and the caller's selection callback to each
 * PickupPointItemBlock, which sends the tapped point back through the callback.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.pickupdropoffpointdetailsmap.R
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint

@Composable
fun PickupPointsList(
    deliveryPickupPointsList: List<RenbeLioPoint>,
    modifier: Modifier = Modifier,
    onPickupPointChoosen: (RenbeLioPoint) -> Unit
) {

    // Read once during composition and passed to every item block, which hands it on to
    // PickupPointItem.
    val context = LocalContext.current

    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        // The counter is its own leading item, so it scrolls with the points; with an empty list
        // it is the only row shown.
        item {
            Text(
                text = pluralStringResource(
                    id = R.plurals.pickup_dropoff_point_list_results_counter,
                    count = deliveryPickupPointsList.size, deliveryPickupPointsList.size
                ),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
        items(
            items = deliveryPickupPointsList,
            key = { pickupPoint -> pickupPoint.id },
            contentType = { null }
        ) {
                pickupPoint ->
            PickupPointItemBlock(
                context = context,
                point = pickupPoint,
                onPickupPointChoosen = onPickupPointChoosen

            )
            // Added after every item, the last included, so the list ends with 16 dp of empty
            // space.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}


@Composable
fun PickupPointItemBlock(
    context: Context,
    point: RenbeLioPoint,
    modifier: Modifier = Modifier,
    onPickupPointChoosen: (RenbeLioPoint) -> Unit
) {

    // The 16 dp side inset matches the counter text's horizontal padding, so cards line up with
    // it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        shape = SparkTheme.shapes.medium,
        border = BorderStroke(1.dp, SparkTheme.colors.outline)
    ) {

        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PickupPointItem(context = context, point = point)
            ButtonOutlined(
                onClick = { onPickupPointChoosen(point) },
                text = stringResource(id = R.string.pickup_dropoff_point_btn_choose),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }
    }
}
