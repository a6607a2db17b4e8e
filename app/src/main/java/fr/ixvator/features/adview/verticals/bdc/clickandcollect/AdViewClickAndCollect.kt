/*
 * Renders the click-and-collect shipping block of an ad view as a stateless Compose column: a
 * divider and section title, then the pickup place built from the city and zipcode, a cost line, a
 * caption description and an underlined bold link. All text comes from string resources, and the
 * caller supplies the location values and the link callback.
 */
package fr.ixvator.features.adview.verticals.bdc.clickandcollect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.EmphasizeMedium
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

@Composable
fun AdViewClickAndCollect(
    city: String,
    zipcode: String,
    onHowToClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16 dp horizontal padding is chained after the caller's modifier, so it applies inside
    // whatever size or padding the caller set.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()
        Text(
            text = stringResource(R.string.adview_bdc_shipping_clickandcollect_title),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(height = 16.dp)
        // The inner column keeps the named title and cost line together, with no spacer between
        // them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The city and zipcode fill the resource's format arguments in that order, and empty
            // values are inserted unchanged.
            Text(
                text = stringResource(R.string.adview_bdc_shipping_named_clickandcollect_title, city, zipcode),
                style = SparkTheme.typography.body2.highlight
            )
            Text(
                text = stringResource(R.string.adview_bdc_shipping_named_clickandcollect_cost),
                style = SparkTheme.typography.subhead
            )
        }
        // The end padding of 40 dp keeps the description from running to the right edge.
        EmphasizeMedium {
            Text(
                text = stringResource(R.string.adview_bdc_shipping_named_clickandcollect_desc),
                style = SparkTheme.typography.caption,
                modifier = Modifier.padding(end = 40.dp)
            )
        }
        VerticalSpacer(height = 8.dp)
        // The same resource is used as styled link text and as a plain content description, and
        // taps are handed to onHowToClick without any local handling.
        TextLink(
            text = annotatedStringResource(R.string.adview_bdc_shipping_clickandcollect_howto),
            style = SparkTheme.typography.body2,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
            contentDescription = stringResource(R.string.adview_bdc_shipping_clickandcollect_howto),
            onClick = onHowToClick
        )
    }
}
