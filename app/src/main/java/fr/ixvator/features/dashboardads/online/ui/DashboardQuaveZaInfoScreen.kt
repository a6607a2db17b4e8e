/*
 * Lays out a fixed, scrollable information screen: a full-width header illustration, then a title
 * and a description, all taken from resources and drawn in the theme's onSurface colour.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.dashboardads.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun DashboardQuaveZaInfoScreen(
    padding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The caller's padding is applied before fillMaxSize and verticalScroll, so the content stays
    // inside those insets and scrolls when it is taller than the screen.
    Column(
        modifier = modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The null content description marks the header image as decorative for accessibility
        // services.
        Illustration(
            drawableRes = R.drawable.dashboard_ads_continuous_top_ad_info_screen_header,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        // An xxlarge gap separates the image from the title, while a large one separates the title
        // from the description.
        VerticalSpacer(SpaceSize.xxlarge)
        Text(
            text = stringResource(R.string.dashboard_ads_continuous_top_ad_info_screen_title),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(SpaceSize.large)
        // The description uses body1 under the title's headline1, keeping a clear text hierarchy.
        Text(
            text = stringResource(R.string.dashboard_ads_continuous_top_ad_info_screen_description),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1
        )
    }
}
