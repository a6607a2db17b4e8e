/*
 * Lays out a scrollable column with a centred illustration above a body text, both from resources,
 * spaced evenly and padded on the sides and top only.
 */
package fr.ixvator.features.melvania.ui.compose.availableSoon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.melvania.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun AvailableSoonContent(modifier: Modifier = Modifier) {
    // Padding is applied before verticalScroll, so it stays fixed around the scrolling area
    // instead of scrolling with the content; no bottom padding is set.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = SpaceSize.large,
                end = SpaceSize.large,
                top = SpaceSize.xxlarge
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge)
    ) {
        // A null contentDescription keeps the image out of accessibility reading; alignment is set
        // on this child because the column keeps its default start alignment.
        Illustration(
            drawableRes = R.drawable.holidays_host_booking_management_img_people,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = R.string.holidays_host_booking_management_available_soon_body),
            style = SparkTheme.typography.body1
        )
    }
}
