package fr.ixvator.libraries.bdcui.compose.parcelinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

/**
 * A Composable function that displays the delivery address for a parcel.
 * It consists of a column containing the recipient's name and the street address,
 * and a row containing the zipcode and city information.
 *
 * The UI tree is as follow:
 * Column (Start, Top)
 * ____|____________
 * |               |
 * text1           Row(Start,Top)
 * |               |
 * text2           text3+4
 *
 * @param name The name of the recipient of the parcel.
 * @param street The street address where the parcel should be delivered.
 * @param zipcode The zipcode of the delivery address.
 * @param city The city where the parcel should be delivered.
 * @param modifier Modifier to apply styling or layout modifications to the component.
 */
@Composable
fun ParcelDeliveryAddress(
    name: String,
    street: String,
    zipcode: String,
    city: String,
    modifier: Modifier = Modifier
) {
    // The modifier from the caller goes on this outer Column only, so size and padding apply to
    // the whole address block.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The name alone uses the highlighted body1 style and the onSupportContainer color,
        // setting it apart from the address lines below.
        Text(
            text = name,
            color = SparkTheme.colors.onSupportContainer,
            style = SparkTheme.typography.body1.highlight
        )
        Text(
            text = street,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
        // Zipcode and city share one line; a long city name gets whatever width the zipcode leaves
        // free.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
        ) {
            Text(
                text = zipcode,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
            // Keeps a fixed 4dp gap between zipcode and city; with an empty zipcode the city is
            // still pushed 4dp from the start.
            HorizontalSpacer(4.dp)
            Text(
                text = city,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
    }
}
