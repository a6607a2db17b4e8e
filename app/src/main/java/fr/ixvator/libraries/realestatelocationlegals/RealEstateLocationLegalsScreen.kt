/*
 * Renders a scrollable legal notice with two titled sections: a data section shown as plain text,
 * and a rights section whose HTML string resource goes through ClickableHtmlText. Titles use
 * headline1 and bodies use body2.
 */
package fr.ixvator.libraries.realestatelocationlegals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.common.ClickableHtmlText

@Composable
fun RealEstateLocationLegalsScreen(
    modifier: Modifier = Modifier,
) {
    // Scrolling is added after the caller's modifier, so any padding passed in stays outside the
    // scrolled content. The scroll position is remembered across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.real_estate_location_legals_data_title),
            style = SparkTheme.typography.headline1,
        )

        VerticalSpacer(height = 16.dp)

        Text(
            text = stringResource(R.string.real_estate_location_legals_data_content),
            style = SparkTheme.typography.body2,
        )

        // At 32dp, twice the title-to-body gap, this separates the two sections.
        VerticalSpacer(height = 32.dp)

        Text(
            text = stringResource(R.string.real_estate_location_legals_rights_title),
            style = SparkTheme.typography.headline1,
        )

        VerticalSpacer(height = 16.dp)

        // Unlike the Text calls above, this passes the resource id itself rather than a resolved
        // string.
        ClickableHtmlText(
            htmlStringId = R.string.real_estate_location_legals_rights_content,
            style = SparkTheme.typography.body2,
        )
    }
}
